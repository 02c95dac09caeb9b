package k8;

/** Stand-in: an obfuscated Google Mobile Ads internal that first-commit code names; declarations only. */
public interface z1_2 {
    void b();

    void g();

    void h();
}
