package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class w4_2 extends Thread {
    public volatile boolean I;

    public w4_2(PriorityBlockingQueue queue, v4_2 network, m5 cache, zv delivery) {
    }
}
