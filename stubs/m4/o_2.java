package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public class o_2 extends RuntimeException {
    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
