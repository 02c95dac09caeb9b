package download;

import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.xp0;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

public final class DownloadListener {
    public static fq0.Chain startTask(xp0 input, dq0 type, fq0 tasks) {
        return null;
    }
}
