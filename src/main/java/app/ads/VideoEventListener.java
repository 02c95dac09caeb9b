/*
 * Relays video lifecycle events from the ads SDK to a callback reached through the w50 source. The
 * source's J() result supplies an object whose g() returns that callback. A null at either step,
 * or a RemoteException from g(), drops the event without logging, while a RemoteException from the
 * callback itself is logged. Whether a, b or c forwards anything depends on callbackType, which is
 * fixed at construction.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.w50;

import com.google.android.gms.ads.VideoController;

import k8.x1_2;
import k8.z1_2;

import adlog.AdLogger;

public final class VideoEventListener extends VideoController.VideoLifecycleCallbacks {

    /**
     * a forwards for every value except 0, 1 and 2, while b and c forward only for 3, so 3 is the
     * only value for which all three act.
     */
    public final int callbackType;

    public final Object source;

    /**
     * Fixes the type at 3, so the casts of source to w50 in a, b and c always hold for objects
     * built this way.
     */
    public VideoEventListener(w50 source) {
        this.callbackType = 3;
        this.source = source;
    }

    @Override
    public final void a() {
        switch (this.callbackType) {
            case 2:
            case 0:
            case 1:
                return;
            default:
                // Any type other than 0, 1 and 2 reaches this cast, so source must be a w50 for
                // those types too.
                w50 owner = (w50) this.source;
                x1_2 videoController = owner.J();
                z1_2 videoLifecycleCallback = null;
                // A null controller leaves the callback null, so the event is skipped below.
                if (videoController != null) {
                    try {
                        videoLifecycleCallback = videoController.g();
                    } catch (RemoteException unused) {
                    }
                }
                // A RemoteException from g() above also ends here with a null callback and nothing
                // forwarded.
                if (videoLifecycleCallback != null) {
                    try {
                        videoLifecycleCallback.b();
                        return;
                    } catch (RemoteException e) {
                        AdLogger.logWarning("Unable to call onVideoEnd()", e);
                    }
                }
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.callbackType) {
            case 3:
                w50 owner = (w50) this.source;
                x1_2 videoController = owner.J();
                z1_2 videoLifecycleCallback = null;
                if (videoController != null) {
                    try {
                        videoLifecycleCallback = videoController.g();
                    } catch (RemoteException unused) {
                    }
                }
                if (videoLifecycleCallback != null) {
                    try {
                        videoLifecycleCallback.h();
                        return;
                    } catch (RemoteException e) {
                        AdLogger.logWarning("Unable to call onVideoEnd()", e);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.callbackType) {
            case 3:
                w50 owner = (w50) this.source;
                x1_2 videoController = owner.J();
                z1_2 videoLifecycleCallback = null;
                if (videoController != null) {
                    try {
                        videoLifecycleCallback = videoController.g();
                    } catch (RemoteException unused) {
                    }
                }
                if (videoLifecycleCallback != null) {
                    try {
                        videoLifecycleCallback.g();
                        return;
                    } catch (RemoteException e) {
                        AdLogger.logWarning("Unable to call onVideoEnd()", e);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Source is cast to w50 only for the types that forward, so for types 0, 1 and 2 it can be any
     * object.
     */
    public VideoEventListener(Object source, int callbackType) {
        this.callbackType = callbackType;
        this.source = source;
    }
}
