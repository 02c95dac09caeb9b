package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.google.android.gms.internal.ads.rf;

import e8.AdRequest;

import actions.AdapterAction;

import k8.z2_2;

import m8.e0_2;

/**
 * Same flow again; clicks expect action type 2 with this loader as target.
 */
public final class NativeAdLoaderThird {

    public final Context context;

    public final RelativeLayout adContainer;

    public NativeAdLoaderThird(Context context, RelativeLayout adContainer) {
        this.context = context;
        this.adContainer = adContainer;
    }

    public final void loadNativeAd() {
        e8.b_2 nativeLoaderBuilder = new e8.b_2(this.context, AppData.nativeAdPath);
        // The success handler is AdapterAction with code 23, which pairs it with this loader.
        nativeLoaderBuilder.b(new AdapterAction(this, 23));
        m3.l_2 optionsBuilder = new m3.l_2();
        optionsBuilder.a = true;
        m3.l_2 videoOptions = new m3.l_2(optionsBuilder);
        // native ad options carrying the video options above
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is only logged, and the request still goes out with default
            // options.
            nativeLoaderBuilder.b.O3(new rf(4, false, -1, false, 1, new z2_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            e0_2.k("Failed to specify native ad options", e);
        }
        // Listener variant 2 sets this loader's failure and event callbacks.
        nativeLoaderBuilder.c(new NativeAdListener(this, 2));
        nativeLoaderBuilder.a().a(new AdRequest(new AdRequest.Builder()));
    }
}
