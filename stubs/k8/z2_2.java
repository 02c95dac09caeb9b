package k8;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public final class z2_2 {
    public z2_2(m3.l_2 videoOptions) {
    }
}
