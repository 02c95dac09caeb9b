package nd;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that first-commit code names; declarations only. */
public class d_2 {
}
