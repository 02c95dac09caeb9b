package k8;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface z1_2 {
    void b();

    void g();

    void h();
}
