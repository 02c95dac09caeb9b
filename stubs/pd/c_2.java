package pd;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that first-commit code names; declarations only. */
public class c_2 {
}
