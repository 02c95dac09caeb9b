package e8;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface l_2 {
    void f();
}
