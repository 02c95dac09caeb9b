package g6;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public final class a0_2 {
    public a0_2(int kind) {
    }
}
