package clip;

import android.content.ClipData;

/** Stand-in: androidx core's pre-API 31 ContentInfoCompat builder (private in the served class) under the name the code in src/main/java uses; declarations only. */
public class CompatClipBuilder {
    public CompatClipBuilder(ClipData clip, int source) {
    }
}
