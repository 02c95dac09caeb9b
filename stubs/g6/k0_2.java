package g6;

/** Stand-in: an obfuscated ExoPlayer internal (package-private in the served library) that the code in src/main/java names; declarations only. */
public class k0_2 {
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public Object g;
}
