package rd;

/** Stand-in: an obfuscated internal of the Unity Ads SCAR adapter (not served here) that the code in src/main/java names; declarations only. */
public class a_2 {
    public id.c_2 G;
    public kd.a_2 H;
    public Object I;
}
