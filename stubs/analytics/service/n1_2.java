package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that first-commit code names; declarations only. */
public class n1_2 {
    public Object H;
}
