package analytics.service;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */
public class n1_2 {
    public Object H;
}
