package jb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that the code in src/main/java names; declarations only. */
public interface a_2 {
    void d(kb.l_2 handler);
}
