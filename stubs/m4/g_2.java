package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public class g_2 {
    public String a;
    public String b;
    public int c;
    public int d;
    public Object e;
}
