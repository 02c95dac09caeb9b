package support;

/** Stand-in: a Google Mobile Ads internal that first-commit code names; declarations only. */
public interface ResultProvider {
    Object a_7();
}
