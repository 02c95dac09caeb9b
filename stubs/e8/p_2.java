package e8;

/** Stand-in: Google Mobile Ads' VideoController.VideoLifecycleCallbacks under the obfuscated name the code in src/main/java uses; declarations only. */
public abstract class p_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
