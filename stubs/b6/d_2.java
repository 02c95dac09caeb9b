package b6;

/** Stand-in: an obfuscated Firebase datatransport internal that first-commit code names; declarations only. */
public enum d_2 {
    DEVICE_IDLE
}
