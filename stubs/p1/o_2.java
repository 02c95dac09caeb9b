package p1;

/** Stand-in: an obfuscated Room internal that first-commit code names; declarations only. */
public class o_2 {
    public static int G;
}
