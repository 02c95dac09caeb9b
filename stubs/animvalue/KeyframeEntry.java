package animvalue;

/** Stand-in: a Lottie animation internal (not served here) under the name the code in src/main/java uses; declarations only. */
public class KeyframeEntry {
    public boolean isStatic() {
        return false;
    }
}
