package clip;

import android.content.ClipData;

/** Stand-in: androidx core's API 31 ContentInfoCompat builder (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class PlatformClipBuilder {
    public PlatformClipBuilder(ClipData clip, int source) {
    }
}
