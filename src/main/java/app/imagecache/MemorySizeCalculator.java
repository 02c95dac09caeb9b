/*
 * Collects what memory-cache sizing needs from a Context: the ActivityManager, the display metrics
 * wrapped in an AdapterAction, and how many screens' worth of pixels to target.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import actions.AdapterAction;

public final class MemorySizeCalculator {
    public static final int MEMORY_CACHE_TARGET_SCREENS =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public final Context context;
    public final AdapterAction screenDimensions;
    public final ActivityManager activityManager;
    public float memoryCacheScreens = MEMORY_CACHE_TARGET_SCREENS;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenDimensions = new AdapterAction(displayMetrics, 16);

        // On O and later a low-RAM device targets zero screens instead of the default of 1;
        // activityManager is dereferenced here, so a null service would throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && activityManager.isLowRamDevice()) {
            this.memoryCacheScreens = 0;
        }
    }

}
