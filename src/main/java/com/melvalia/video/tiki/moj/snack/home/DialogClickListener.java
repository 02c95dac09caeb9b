/*
 * Handles a button press in a dialog, taking its effect from the action code given at construction
 * and casting target to match. Code 0 restarts First_Activity, 1 stores the chosen index in an
 * AtomicInteger, 2 runs a ConfirmAction, and any other code opens a help page through
 * BrowserLauncher with the request's context.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import browser.BrowserLauncher;
import browser.BrowserRequest;
import browser.ConfirmAction;
import services.ServiceRegistry;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                First_Activity activity = (First_Activity) target;
                // The old screen is finished before a fresh instance starts, so the new one
                // replaces it rather than stacking on it.
                activity.finish();
                activity.startActivity(new Intent(activity.getApplicationContext(), First_Activity.class));
                return;
            }
            case 1:
                ((AtomicInteger) target).set(which);
                return;
            case 2:
                ((ConfirmAction) target).confirm();
                return;
            default: {
                BrowserLauncher launcher = ServiceRegistry.instance.browserLauncher;
                BrowserLauncher.openUri(((BrowserRequest) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
        }
    }
}
