package accessibility;

/** Stand-in: androidx core's API 19 accessibility node provider (package-private in the served class) under the name the code in src/main/java uses; declarations only. */
public class LegacyNodeProvider {
    public LegacyNodeProvider(Object compat) {
    }
}
