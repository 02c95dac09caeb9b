package analytics.service;

import java.util.Map;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that the code in src/main/java names; declarations only. */

public interface w0_2 {
    void c(String url, int status, Throwable error, byte[] body, Map headers);
}
