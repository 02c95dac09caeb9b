package m4;

import java.util.List;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DownloadHolder; declarations only. */
public class g0_2 {
    public List I;
}
