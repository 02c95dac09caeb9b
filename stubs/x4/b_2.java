package x4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public final class b_2 {
    public static b_2 a;
}
