package analytics.service;

import java.util.Map;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */

public class g3_2 {
    public void j(String url, int status, Throwable error, byte[] body, Map headers) {
    }
}
