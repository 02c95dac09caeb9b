package n2;

/** Stand-in: an obfuscated R8-merged holder (here Firebase datatransport's scheduler config builder) that first-commit code names; declarations only. */
public class l_2 {
    public Object G;
    public Object H;

    public l_2(int kind) {
    }
}
