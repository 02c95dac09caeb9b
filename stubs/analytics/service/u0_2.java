package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class u0_2 {
    public s0_2 L;
    public s0_2 M;
    public s0_2 N;
    public s0_2 O;
    public s0_2 P;
    public s0_2 Q;
    public s0_2 R;
    public s0_2 S;
    public s0_2 T;

    public String A() {
        return null;
    }
}
