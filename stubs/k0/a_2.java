package k0;

/** Stand-in: an obfuscated holder of three values, shared by several library classes, that the code in src/main/java names; declarations only. */
public class a_2 {
    public Object G;
    public Object H;
    public Object I;
}
