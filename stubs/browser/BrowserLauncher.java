package browser;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

import com.google.android.gms.internal.ads.xp0;

public class BrowserLauncher {
    public xp0 collectSignals(Bundle extras) {
        return null;
    }

    public static void openUri(Context context, Uri uri) {
    }
}
