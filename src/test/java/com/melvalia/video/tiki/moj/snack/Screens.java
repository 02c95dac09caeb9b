package com.melvalia.video.tiki.moj.snack;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.model.devloperadsModel;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Test support: a finished pull-to-refresh, a screen-sized layout, a custom ad, a network. */
public final class Screens {
    private Screens() {
    }

    /** Does what SwipeRefreshLayout does at the end of a pull: tells its listener. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Lays a view tree out at a phone's size, so lists bind their rows. */
    public static void layout(View view) {
        // Exactly 1080 by 1920 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Custom ads on, with one ad, as the server's configuration sets them. */
    public static void oneCustomAd() {
        devloperadsModel ad = new devloperadsModel();
        ad.appname = "Puzzle Park";
        // The flag is the string "true", not a boolean.
        AppData.customAdsFlag = "true";
        // A new list, so ads set by an earlier call are dropped.
        AppData.customAds = new ArrayList<>();
        AppData.customAds.add(ad);
    }

    /** Both radios known by their type names; only the given type (or none) is connected. */
    public static void connect(int connectedType) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        String[] names = {"MOBILE", "WIFI"};
        // TYPE_MOBILE is 0 and TYPE_WIFI is 1, which index names.
        for (int type = ConnectivityManager.TYPE_MOBILE; type <= ConnectivityManager.TYPE_WIFI; type++) {
            // Any other type, such as -1, leaves both disconnected.
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.IDLE, type, 0, true,
                    type == connectedType ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            // Sets getTypeName() to "MOBILE" or "WIFI" through the private field.
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            shadowOf(cm).setNetworkInfo(type, info);
        }
    }
}
