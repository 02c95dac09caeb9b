package sdk;

/** Stand-in: an internal of an unidentified library (not served here) that the code in src/main/java names; declarations only. */
public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static String domain;
    public static String hostDomain;
}
