package n2;

/** Stand-in: an obfuscated holder shared by several library classes (here Firebase datatransport's config value builder) that the code in src/main/java names; declarations only. */
public class u {
    public Object G;
    public Object H;
    public Object I;

    public u(int kind) {
    }

    public b6.b_2 l() {
        return null;
    }
}
