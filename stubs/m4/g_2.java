package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class g_2 {
    public String a;
    public String b;
    public int c;
    public int d;
    public Object e;
}
