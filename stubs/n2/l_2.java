package n2;

/** Stand-in: an obfuscated holder shared by several library classes (here Firebase datatransport's scheduler config builder) that the code in src/main/java names; declarations only. */
public class l_2 {
    public Object G;
    public Object H;

    public l_2(int kind) {
    }
}
