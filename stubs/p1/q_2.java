package p1;

/** Stand-in: an obfuscated Room internal that first-commit code names; declarations only. */
public class q_2 {
    public l_2 b;
}
