package com.google.android.gms.internal.ads;

import task.PendingTask;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class fq0 {
    public Chain a(dq0 type, xp0 input, PendingTask task) {
        return null;
    }

    /** One step of a task chain. */
    public static class Chain {
        public Chain B(s8_2 next) {
            return null;
        }

        public xp0 h() {
            return null;
        }
    }
}
