package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class d0_2 {
    public static String j;
    public Object c;

    public d0_2 c() {
        return null;
    }
}
