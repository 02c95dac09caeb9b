package com.melvalia.video.tiki.moj.snack.home;

import android.content.Intent;

import app.video.ui.ApiCallback;

/**
 * Delayed actions, by kind: 13 ends First_Activity's two-second back-press window; 14 leaves the
 * splash screen for First_Activity once the ad configuration has loaded.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((First_Activity) target).backPressedOnce = false;
                break;
            default:
                // Here the target is the ApiCallback, whose own target is the SplashScreen.
                SplashScreen splash = (SplashScreen) ((ApiCallback) target).target;
                splash.startActivity(new Intent(splash, First_Activity.class));
                // Finishing drops the splash from the back stack, so back from First_Activity does
                // not return to it.
                splash.finish();
                break;
        }
    }
}
