package b6;

/** Stand-in: an obfuscated Firebase datatransport internal that first-commit code names; declarations only. */
public class b_2 {
}
