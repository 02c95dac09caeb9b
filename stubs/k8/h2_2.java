package k8;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public class h2_2 {
}
