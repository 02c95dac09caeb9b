package core;

/** Stand-in: a Tink (bundled in Google Mobile Ads) internal that the code in src/main/java names; declarations only. */
public interface KeyParameters {
}
