package k8;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface x1_2 {
    z1_2 g();
}
