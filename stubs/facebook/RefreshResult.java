package facebook;

/** Stand-in: the Facebook Android SDK's AccessTokenManager.RefreshResult (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class RefreshResult {
    public String a;
    public String b;
    public int c;
    public int d;
    public Object e;
}
