package id;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that first-commit code names; declarations only. */
public interface b_2 {
    void onAdLoaded();
}
