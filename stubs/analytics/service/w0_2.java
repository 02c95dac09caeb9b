package analytics.service;

import java.util.Map;

/** Stand-in: an obfuscated Firebase measurement (Analytics) internal that first-commit code names; declarations only. */

public interface w0_2 {
    void c(String url, int status, Throwable error, byte[] body, Map headers);
}
