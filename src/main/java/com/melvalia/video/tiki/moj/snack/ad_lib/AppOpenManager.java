/*
 * Shows an app-open ad whenever the process comes back to the foreground. The constructor
 * registers this object for activity callbacks, which track the current activity, and for process
 * lifecycle events; on ON_START it calls showAdIfAvailable. When no fresh ad is held, loadAd
 * requests one and passes an AppOpenAdCallback built with this manager. A loaded ad stays usable
 * for four hours after loadTime.
 */
package com.melvalia.video.tiki.moj.snack.ad_lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.google.android.gms.internal.ads.ga_2;

import com.google.android.gms.ads.AdRequest;

import wrapper.WrappedObject;

import java.util.Date;

import app.ads.AdEventRouter;
import app.ads.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public ga_2 appOpenAd = null;
    public AppOpenAdCallback loadCallback;
    public final Application application;
    public Activity currentActivity;
    /**
     * Static, so the flag is shared by every instance; while it is true, no new show is started.
     */
    public static boolean isShowing = false;
    public long loadTime = 0;



    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while a fresh ad is held, so repeated calls do not start duplicate requests.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAdCallback(AppOpenManager.this);
        AdRequest request = new AdRequest(new AdRequest.Builder());
        ga_2.a(
                application,
                AppData.appOpenAdPath,
                request,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // 4 * 3600000 is 14,400,000 ms, or four hours. An ad loaded at time t is available until t
        // + 14,399,999 and is stale from t + 14,400,000.
        return appOpenAd != null && (new Date().getTime() - loadTime < 4 * 3600000);
    }

    public void showAdIfAvailable() {
        if (!isShowing && isAdAvailable()) {
            Log.d("LOG_TAG", "Will show ad.");
            AdEventRouter fullScreenContentCallback =
                    new AdEventRouter(AppOpenManager.this, 0);
            // The event router is attached before the ad is presented so that its full-screen
            // events reach this manager.
            appOpenAd.b.F = fullScreenContentCallback;

            Activity currentActivity = this.currentActivity;
            ga_2 appOpenAd = this.appOpenAd;
            try {
                // Presents the ad on the activity recorded by the lifecycle callbacks; a
                // RemoteException is logged and not rethrown.
                appOpenAd.a.c2(new WrappedObject(currentActivity), appOpenAd.b);
            } catch (RemoteException e) {
                adlog.AdLogger.logWarning("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("LOG_TAG", "Can not show ad.");
            // Also reached while an ad is showing; in that case loadAd returns at once because the
            // ad is still available.
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("LOG_TAG", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The current activity is updated on both start and resume so it points at the foreground
        // activity when ON_START triggers a show.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current activity.
        currentActivity = null;

    }

}
