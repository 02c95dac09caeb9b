package ld;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that the code in src/main/java names; declarations only. */
public class d_2 {
}
