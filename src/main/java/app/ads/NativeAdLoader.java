/*
 * Requests one native ad from the ad unit named by AppData.nativeAdPath each time load is called,
 * using the context given at construction. The loaded ad goes to a CompositeHandler and load
 * events go to a NativeAdListener. Both are built with this object, so they can reach its context
 * and adContainer. ClickHandler's type 0 branch also casts its target to this class and reads
 * context from it.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.google.android.gms.internal.ads.rf;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import app.support.CompositeHandler;

import k8.z2_2;

import adlog.AdLogger;

public final class NativeAdLoader {

    public final Context context;

    public final RelativeLayout adContainer;

    public NativeAdLoader(Context context, RelativeLayout adContainer) {
        this.context = context;
        this.adContainer = adContainer;
    }

    public final void load() {
        AdLoader.Builder nativeLoaderBuilder = new AdLoader.Builder(this.context, AppData.nativeAdPath);
        nativeLoaderBuilder.forNativeAd(new CompositeHandler(this, 22));
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.a = true;
        VideoOptions videoOptions = new VideoOptions(optionsBuilder);
        // native ad options carrying the video options above
        try {
            // A RemoteException while setting these options is only logged; the loader is still
            // built and the request is still sent.
            nativeLoaderBuilder.b.O3(new rf(4, false, -1, false, 1, new z2_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to specify native ad options", e);
        }
        nativeLoaderBuilder.withAdListener(new NativeAdListener(this, 0));
        nativeLoaderBuilder.build().loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
