package com.melvalia.video.tiki.moj.snack.ad_lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Dispatches process lifecycle events to AppOpenManager; only ON_START is handled.
 */
public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public void callMethods(Lifecycle.Event event,
            boolean onAny,
            MethodCallsLogger mockedValidator) {
        boolean hasLogger = mockedValidator != null;
        // No ON_ANY handler exists, so such calls do nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already delivered.
                HashMap calledMethods = mockedValidator.a;
                Integer previous = (Integer) calledMethods.get("onStart");
                int previousMask = previous != null ? previous : 0;
                // Bit 1 marks onStart as delivered through the logger, ensuring it runs once per
                // logger.
                boolean wasCalled = (previousMask & 1) != 0;
                calledMethods.put("onStart", previousMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            // Without a logger this runs on every ON_START.
            appOpenManager.onStart();
        }
    }
}
