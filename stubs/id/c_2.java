package id;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that the code in src/main/java names; declarations only. */
public class c_2 {
    public String a;
}
