package n2;

/** Stand-in: an obfuscated R8-merged holder (here Firebase datatransport's config value builder) that first-commit code names; declarations only. */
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
