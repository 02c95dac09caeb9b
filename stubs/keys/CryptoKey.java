package keys;

/** Stand-in: a Google Mobile Ads internal that first-commit code names; declarations only. */
public class CryptoKey {
}
