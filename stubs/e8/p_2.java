package e8;

/** Stand-in: Google Mobile Ads' VideoController.VideoLifecycleCallbacks under the obfuscated name first-commit code uses; declarations only. */
public abstract class p_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
