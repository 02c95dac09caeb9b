package kd;

import java.util.Map;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that the code in src/main/java names; declarations only. */
public class a_2 {
    public Map b;
}
