package k0;

/** Stand-in: an obfuscated R8-merged holder of three values that first-commit code names; declarations only. */
public class a_2 {
    public Object G;
    public Object H;
    public Object I;
}
