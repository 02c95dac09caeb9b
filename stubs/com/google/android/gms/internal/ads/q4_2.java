package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */

public class q4_2 extends Thread {
    public volatile boolean I;

    public q4_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, m5 cache, zv delivery) {
    }
}
