package adutil;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name first-commit code uses; declarations only. */
public class AdUtil {
}
