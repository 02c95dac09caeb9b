package p1;

/** Stand-in: an obfuscated Room internal that the code in src/main/java names; declarations only. */
public class q_2 {
    public l_2 b;
}
