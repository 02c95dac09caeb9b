package accessibility;

/** Stand-in: androidx core's API 26 accessibility node provider (package-private in the served class) under the name the code in src/main/java uses; declarations only. */
public class ModernNodeProvider {
    public ModernNodeProvider(Object compat) {
    }
}
