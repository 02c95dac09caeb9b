/*
 * Holds eleven untyped slots that different constructors fill with different kinds of values, and
 * each method reads them back with casts that match one constructor. The constructor taking a
 * cache and a network source builds a request queue: add numbers each request and puts it on the
 * cache queue, and startDispatchers starts one cache dispatcher plus four network dispatchers that
 * read from the two priority queues. The constructor taking a Session copies its fields so that
 * build can check them and make a new SessionRecord. The constructor taking tasks and a launcher
 * prepares requestSignals, which chains a signals task into a request-parcel task.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.m5;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.ro0;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.sd1;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.vd1;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.wa0;
import com.google.android.gms.internal.ads.xd1;
import com.google.android.gms.internal.ads.xp0;
import com.google.android.gms.internal.ads.zv;

import browser.BrowserLauncher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import adclient.AdConfig;

import adsupport.Providers;

import adutil.AdUtil;

import common.Defaults;

import download.DownloadListener;

import image.ImageLoader;

import report.Session;
import report.SessionApp;
import report.SessionDevice;
import report.SessionEvents;
import report.SessionOs;
import report.SessionRecord;
import report.SessionUser;

import task.PendingTask;

public final class RequestQueue {
    /**
     * Every field is declared Object because its meaning depends on the constructor used, so a
     * method works only on an instance built by the constructor whose types its casts expect; any
     * other instance gets a ClassCastException.
     */
    public Object sequence;
    public Object pendingRequests;
    public Object currentRequests;
    public Object cacheQueue;
    public Object networkQueue;
    public Object network;
    public Object delivery;
    public Object dispatchers;
    public Object cacheDispatcher;
    public Object responseDelivery;
    public Object waitingRequests;

    public RequestQueue() {
    }

    /**
     * Keeps the task runner in sequence, the launcher in waitingRequests and the provider in
     * dispatchers, which are the three fields requestSignals reads.
     */
    public RequestQueue(fq0 tasks, hr config, ApplicationInfo applicationInfo, String str, ArrayList arrayList, PackageInfo packageInfo, sd1 provider, AdUtil adUtil, String str2, BrowserLauncher launcher, ro0 tracker) {
        this.sequence = tasks;
        this.currentRequests = config;
        this.cacheQueue = applicationInfo;
        this.networkQueue = str;
        this.network = arrayList;
        this.delivery = packageInfo;
        this.dispatchers = provider;
        this.cacheDispatcher = str2;
        this.waitingRequests = launcher;
        this.pendingRequests = adUtil;
        this.responseDelivery = tracker;
    }

    /**
     * Stores eleven views in the order they are passed, so sequence is the first layout and
     * responseDelivery is the RecyclerView.
     */
    public RequestQueue(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RecyclerView recyclerView, RelativeLayout relativeLayout9) {
        this.sequence = relativeLayout;
        this.pendingRequests = imageView;
        this.currentRequests = relativeLayout2;
        this.cacheQueue = relativeLayout3;
        this.networkQueue = relativeLayout4;
        this.network = relativeLayout5;
        this.delivery = relativeLayout6;
        this.dispatchers = relativeLayout7;
        this.cacheDispatcher = relativeLayout8;
        this.responseDelivery = recyclerView;
        this.waitingRequests = relativeLayout9;
    }

    /**
     * Maps each record property onto a slot, for example generator to sequence and generatorType
     * to responseDelivery, which are the same slots build checks and casts.
     */
    public RequestQueue(Session session) {
        SessionRecord record = (SessionRecord) session;
        this.sequence = record.generator;
        this.currentRequests = record.identifier;
        this.cacheQueue = record.startedAt;
        this.networkQueue = record.endedAt;
        this.network = record.crashed;
        this.delivery = record.app;
        this.dispatchers = record.user;
        this.cacheDispatcher = record.os;
        this.waitingRequests = record.device;
        this.pendingRequests = record.events;
        this.responseDelivery = record.generatorType;
    }

    /**
     * The dispatcher array starts with four null slots, and cacheDispatcher stays null, so the
     * first startDispatchers call has nothing to stop; zv receives a Handler bound to the main
     * looper.
     */
    public RequestQueue(m5 cache, uu networkSource) {
        zv mainDelivery = new zv(new Handler(Looper.getMainLooper()));
        this.sequence = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.waitingRequests = new ArrayList();
        this.pendingRequests = new ArrayList();
        this.network = cache;
        this.delivery = networkSource;
        this.dispatchers = new w4_2[4];
        this.responseDelivery = mainDelivery;
    }

    /**
     * Assignment order matters: wa0 receives delivery, dispatchers, cacheDispatcher,
     * waitingRequests and the config provider, so each must be set before responseDelivery is
     * built last; network holds a reference to this instance itself.
     */
    public RequestQueue(jv component, Context context, String str, AdConfig adConfig) {
        this.network = this;
        this.networkQueue = component;
        this.sequence = context;
        this.currentRequests = adConfig;
        this.cacheQueue = str;
        this.delivery = xd1.a(context);
        this.dispatchers = xd1.a(adConfig);
        jv parent = (jv) this.networkQueue;
        ce1 parentProvider = parent.g;
        this.cacheDispatcher = vd1.b(new w20(parentProvider, 23));
        this.waitingRequests = vd1.b(Defaults.providerFactory);
        ce1 configProvider = vd1.b(Defaults.configFactory);
        this.pendingRequests = configProvider;
        this.responseDelivery = vd1.b(new wa0((ce1) this.delivery, parent.h, (ce1) this.dispatchers, parent.z, (ce1) this.cacheDispatcher, (ce1) this.waitingRequests, Providers.sharedProvider, configProvider, 5));
    }

    /**
     * Expects the field layout of the Session constructor and treats endedAt, user, os, device and
     * events as optional, so only six null checks can block the result.
     */
    public final SessionRecord build() {
        String missing = "";
        if (this.sequence == null) {
            missing = missing.concat(" generator");
        }
        if (this.currentRequests == null) {
            missing = missing.concat(" identifier");
        }
        if (this.cacheQueue == null) {
            missing = ImageLoader.append(missing, " startedAt");
        }
        if (this.network == null) {
            missing = ImageLoader.append(missing, " crashed");
        }
        if (this.delivery == null) {
            missing = ImageLoader.append(missing, " app");
        }
        if (this.responseDelivery == null) {
            missing = ImageLoader.append(missing, " generatorType");
        }
        // Each missing name is appended with a leading space, so if only generator and identifier
        // are null the exception message is "Missing required properties: generator identifier".
        if (missing.isEmpty()) {
            return new SessionRecord((String) this.sequence, (String) this.currentRequests, (Long) this.cacheQueue, (Long) this.networkQueue, (Boolean) this.network, (SessionApp) this.delivery, (SessionUser) this.dispatchers, (SessionOs) this.cacheDispatcher, (SessionDevice) this.waitingRequests, (SessionEvents) this.pendingRequests, (Integer) this.responseDelivery);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Expects the instance from the queue constructor; the request's back-reference M is set to
     * this queue before the request is tracked.
     */
    public final void add(a5_2 request) {
        request.M = this;
        // The set is locked because add can be called from several threads while the dispatchers
        // run.
        synchronized (this.currentRequests) {
            ((Set) this.currentRequests).add(request);
        }
        // incrementAndGet numbers requests from 1 in arrival order, so the first request gets 1
        // and the second gets 2.
        request.L = ((AtomicInteger) this.sequence).incrementAndGet();
        request.d("add-to-queue");
        // With the empty list the queue constructor creates, the check in drainPending finds
        // nothing, and the request then reaches the cache queue that the cache dispatcher reads.
        drainPending();
        ((PriorityBlockingQueue) this.cacheQueue).add(request);
    }

    /**
     * First starts a SIGNALS task on signals collected with an empty Bundle, then feeds that
     * result into a REQUEST_PARCEL task together with the provider's PendingTask.
     */
    public final xp0 requestSignals() {
        fq0 tasks = (fq0) this.sequence;
        dq0 taskType = dq0.SIGNALS;
        xp0 signals = DownloadListener.startTask(((BrowserLauncher) this.waitingRequests).collectSignals(new Bundle()), taskType, tasks).h();
        // The same signals value is handed to s8_2 with this instance, so the continuation can use
        // the collected signals after the parcel task.
        return ((fq0) this.sequence).a(dq0.REQUEST_PARCEL, signals, (PendingTask) ((sd1) this.dispatchers).e()).B(new s8_2(3, this, signals)).h();
    }

    /**
     * Locks the pending list for the whole check, so a concurrent add cannot change it while it is
     * being inspected.
     */
    public final void drainPending() {
        synchronized (this.pendingRequests) {
            Iterator it = ((List) this.pendingRequests).iterator();
            // Fails on the first pending entry.
            if (it.hasNext()) {
                ImageLoader.consume(it.next());
                throw null;
            }
        }
    }

    public final void startDispatchers() {
        q4_2 oldCacheDispatcher = (q4_2) this.cacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.I = true;
            oldCacheDispatcher.interrupt();
        }
        for (w4_2 oldDispatcher : (w4_2[]) this.dispatchers) {
            if (oldDispatcher != null) {
                oldDispatcher.I = true;
                oldDispatcher.interrupt();
            }
        }
        // The cache dispatcher is the only reader of cacheQueue here and is also given
        // networkQueue, which is the queue the network dispatchers read.
        q4_2 newCacheDispatcher = new q4_2((PriorityBlockingQueue) this.cacheQueue, (PriorityBlockingQueue) this.networkQueue, (m5) this.network, (zv) this.responseDelivery);
        this.cacheDispatcher = newCacheDispatcher;
        newCacheDispatcher.start();
        // The loop bound matches the four-slot array from the queue constructor, so every slot is
        // replaced on each call.
        for (int i = 0; i < 4; i++) {
            w4_2 networkDispatcher = new w4_2((PriorityBlockingQueue) this.networkQueue, (v4_2) this.delivery, (m5) this.network, (zv) this.responseDelivery);
            ((w4_2[]) this.dispatchers)[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }
}
