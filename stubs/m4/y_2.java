package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public interface y_2 {
    void a(h0_2 response);
}
