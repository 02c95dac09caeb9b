package k6;

/** Stand-in: an obfuscated internal of an unidentified library (not served here) that first-commit code names; declarations only. */
public class h_2 {
}
