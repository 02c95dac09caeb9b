package accessibility;

/** Stand-in: androidx core's API 19 accessibility node provider (package-private in the served class) under the name first-commit code uses; declarations only. */
public class LegacyNodeProvider {
    public LegacyNodeProvider(Object compat) {
    }
}
