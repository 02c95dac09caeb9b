package td;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that first-commit code names; declarations only. */
public class d_2 {
    public Listener d;

    /** The wrapped rewarded-ad listener. */
    public interface Listener {
        void onUserEarnedReward();
    }
}
