package animvalue;

/** Stand-in: a Lottie animation internal (not served here) under the name first-commit code uses; declarations only. */
public class KeyframeEntry {
    public boolean isStatic() {
        return false;
    }
}
