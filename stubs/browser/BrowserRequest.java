package browser;

import android.content.Context;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */

public class BrowserRequest {
    public Context context;
}
