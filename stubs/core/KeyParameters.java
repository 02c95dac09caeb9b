package core;

/** Stand-in: a Tink (bundled in Google Mobile Ads) internal that first-commit code names; declarations only. */
public interface KeyParameters {
}
