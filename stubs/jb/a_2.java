package jb;

/** Stand-in: an obfuscated Firebase Crashlytics internal that first-commit code names; declarations only. */
public interface a_2 {
    void d(kb.l_2 handler);
}
