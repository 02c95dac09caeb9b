package lifecycle;

/** Stand-in: a Google Mobile Ads internal that first-commit code names; declarations only. */
public interface ManagedComponent {
    void shutdown();
}
