package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;

import b5.k0_2;

import com.melvalia.video.tiki.moj.snack.library.PlayerEventListener;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.util.concurrent.ListenableFuture;

import f2.a0_2;

import g6.c2_2;
import g6.n0_2;
import g6.u1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import m4.d0_2;
import m4.f0_2;
import m4.g0_2;
import m4.h0_2;
import m4.u;
import m4.y_2;

import n4.t_2;

import app.timer.s_2;

import r2.ConstraintTrackingWorker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, selected by {@code id}, on the two captured arguments.
 */
public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run(). 12 and any value not listed fall to the default branch.
     */
    public final int id;

    /**
     * Type depends on id; run() casts it, so a mismatched type throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public DeferredTask(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    private final void forwardInnerFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
        ListenableFuture innerFuture = (ListenableFuture) this.second;
        ae.d_2.p("this$0", constraintTrackingWorker);
        ae.d_2.p("$innerFuture", innerFuture);
        // Holding K makes the check of L and the completion of M one step for others that also
        // lock K.
        synchronized (constraintTrackingWorker.K) {
            // When L is set, M is completed with a retry result and innerFuture is not used.
            if (constraintTrackingWorker.L) {
                SettableFuture future = constraintTrackingWorker.M;
                ae.d_2.o("future", future);
                future.set(new ListenableWorker.Result.Retry());
            } else {
                // Otherwise M follows innerFuture's result.
                constraintTrackingWorker.M.setFuture(innerFuture);
            }
        }
    }

    private final void logEventToSession() {
        n4.b_2 accessTokenAppId = (n4.b_2) this.first;
        n4.f_2 appEvent = (n4.f_2) this.second;
        // When g5.a_2.b reports the class, nothing is done; any Throwable inside is passed to
        // g5.a_2.a rather than thrown.
        if (!g5.a_2.b(n4.g_2.class)) {
            try {
                ae.d_2.p("$accessTokenAppId", accessTokenAppId);
                ae.d_2.p("$appEvent", appEvent);
                c3.d_2 adapterAction2 = n4.g_2.a;
                // Lookup and append happen under the lock on g_2.a.
                synchronized (adapterAction2) {
                    t_2 sessionEvents = adapterAction2.y(accessTokenAppId);
                    // Events for an id with no entry are dropped.
                    if (sessionEvents != null) {
                        sessionEvents.a(appEvent);
                    }
                }
                // A flush starts once more than 100 events are held, that is from the 101st,
                // unless the flush behaviour is EXPLICIT_ONLY.
                if (n4.k_2.b.B() != n4.j_2.EXPLICIT_ONLY && n4.g_2.a.x() > 100) {
                    n4.g_2.d(n4.o_2.EVENT_THRESHOLD);
                } else if (n4.g_2.c == null) {
                    n4.g_2.c = n4.g_2.b.schedule(n4.g_2.d, 15L, TimeUnit.SECONDS);
                }
            } catch (Throwable th) {
                g5.a_2.a(n4.g_2.class, th);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared by cases 20 and 28; it starts true and each of them only ever sets it to false.
        boolean flag = true;
        switch (this.id) {
            case 0: {
                k0_2 target = (k0_2) this.first;
                target.Q((Typeface) this.second);
                return;
            }
            case 1: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                profileInstallerInitializer.getClass();
                // From API 28 the handler is created through m1.h_2.a; earlier versions use a
                // plain Handler; both run on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? m1.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Five seconds plus up to one second of random jitter.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                // Delay ranges from 5000 to 5999 ms.
                handler.postDelayed(new m1.e_2(context, 0), jitter + 5000);
                return;
            }
            case 2: {
                p1.q_2 client = (p1.q_2) this.first;
                String[] tables = (String[]) this.second;
                ae.d_2.p("this$0", client);
                ae.d_2.p("$tables", tables);
                p1.l_2 invalidationTracker = client.b;
                // The observers are given a copy of the array.
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                ae.d_2.p("tables", tableCopy);
                synchronized (invalidationTracker.j) {
                    Iterator it = invalidationTracker.j.iterator();
                    while (true) {
                        n.e_2 safeIterator = (n.e_2) it;
                        if (!safeIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) safeIterator.next();
                        ae.d_2.o("(observer, wrapper)", entry);
                        androidx.room.InvalidationTracker.Observer observer = (androidx.room.InvalidationTracker.Observer) entry.getKey();
                        p1.k_2 wrapper = (p1.k_2) entry.getValue();
                        observer.getClass();
                    }
                }
            }
            case 3: {
                Runnable command = (Runnable) this.first;
                a3.g_2.v(this.second);
                ae.d_2.p("$command", command);
                ae.d_2.p("this$0", null);
                throw null;
            }
            case 4: {
                a0_2 worker = (a0_2) this.first;
                Future future = (ListenableFuture) this.second;
                if (worker.V.isCancelled()) {
                    // cancel(true) allows the running task to be interrupted.
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 5: {
                List<ConstraintController> list = (List) this.first;
                ConstraintTracker tracker = (ConstraintTracker) this.second;
                ae.d_2.p("$listenersList", list);
                ae.d_2.p("this$0", tracker);
                for (ConstraintController listener : list) {
                    Object state = tracker.getState();
                    // Each listener is handed the state as read at its own iteration.
                    listener.onConstraintChanged(state);
                }
                return;
            }
            case 6: {
                s_2 workRunnable = (s_2) this.first;
                SettableFuture future = (SettableFuture) this.second;
                // The foreground info is forwarded only while F is not cancelled; otherwise the
                // future is cancelled.
                if (!workRunnable.F.isCancelled()) {
                    future.setFuture(workRunnable.I.getForegroundInfoAsync());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            }
            case 7:
                forwardInnerFuture();
                return;
            case 8:
                ((MediaPlayer) this.first).setSurface(null);
                ((MediaPlayer) this.first).release();
                ((HandlerThread) this.second).quit();
                return;
            case 9: {
                m4.h_2 manager = (m4.h_2) this.first;
                a3.g_2.v(this.second);
                ae.d_2.p("this$0", manager);
                manager.a();
                return;
            }
            case 10: {
                Context applicationContext = (Context) this.first;
                String applicationId = (String) this.second;
                ae.d_2.p("$applicationId", applicationId);
                u sdkInstance = u.a;
                ae.d_2.o("applicationContext", applicationContext);
                if (!g5.a_2.b(sdkInstance)) {
                    try {
                        b5.b_2 identifiers = m4.a0_2.g(applicationContext);
                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        String pingKey = ae.d_2.b0(applicationId, "ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject publishParams;
                        try {
                            // Lets the compiler accept the catch clause below.
                            if (false) {
                                throw (JSONException) null;
                            }
                            publishParams = v4.f_2.a(v4.e_2.MOBILE_INSTALL_EVENT, identifiers, h5.a_2.y(applicationContext), u.f(applicationContext), applicationContext);
                        } catch (JSONException e) {
                            // A JSON failure is wrapped with a message before leaving this block.
                            throw new m4.o_2("An error occurred while publishing install.", e);
                        }
                        // Path is the application id followed by "/activities", e.g.
                        // "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        ae.d_2.o("java.lang.String.format(format, *args)", format);
                        u.r.getClass();
                        d0_2 response = h5.a_2.M(null, format, publishParams, null);
                        // lastPing of 0 means no ping was stored; the time is recorded only then
                        // and only when the response has no error, so later runs never overwrite
                        // it.
                        if (lastPing == 0 && response.c().c == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(sdkInstance, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                ArrayList callbacks = (ArrayList) this.first;
                g0_2 requests = (g0_2) this.second;
                ae.d_2.p("$callbacks", callbacks);
                ae.d_2.p("$requests", requests);
                Iterator it2 = callbacks.iterator();
                while (it2.hasNext()) {
                    Pair pair = (Pair) it2.next();
                    y_2 callback = (y_2) pair.first;
                    Object response = pair.second;
                    ae.d_2.o("pair.second", response);
                    callback.a((h0_2) response);
                }
                // Callbacks are all notified before any token refresh is applied.
                Iterator it3 = requests.I.iterator();
                while (it3.hasNext()) {
                    m4.e_2 refreshTask = (m4.e_2) ((f0_2) it3.next());
                    m4.a_2 accessToken = refreshTask.b;
                    m4.g_2 refreshResult = refreshTask.a;
                    ae.d_2.p("$refreshResult", refreshResult);
                    AtomicBoolean permissionsCallSucceeded = refreshTask.c;
                    ae.d_2.p("$permissionsCallSucceeded", permissionsCallSucceeded);
                    Set<String> newPermissions = refreshTask.d;
                    ae.d_2.p("$permissions", newPermissions);
                    Set<String> newDeclinedPermissions = refreshTask.e;
                    ae.d_2.p("$declinedPermissions", newDeclinedPermissions);
                    Set<String> newExpiredPermissions = refreshTask.f;
                    ae.d_2.p("$expiredPermissions", newExpiredPermissions);
                    m4.h_2 manager = refreshTask.g;
                    ae.d_2.p("this$0", manager);
                    AtomicBoolean refreshInProgress = manager.d;
                    String token = refreshResult.a;
                    int expiresAt = refreshResult.c;
                    Long dataAccessExpiration = (Long) refreshResult.e;
                    String graphDomain = refreshResult.b;
                    try {
                        w2.b_2 companion = m4.h_2.f;
                        if (companion.A().c == null) {
                            continue;
                        }
                        m4.a_2 current = companion.A().c;
                        // A task is skipped when there is no current token, or when the current
                        // token's N (the user id) differs from this token's N.
                        if (!Objects.equals(current == null ? null : current.N, accessToken.N)) {
                            continue;
                        }
                        // Nothing is rebuilt unless the permissions call succeeded, a new token
                        // arrived or an expiry time was given.
                        if (permissionsCallSucceeded.get() || token != null || expiresAt != 0) {
                            Date date = accessToken.F;
                            if (refreshResult.c != 0) {
                                // Absolute expiry in seconds. The 1000L makes the multiply long,
                                // so large second values do not overflow int, e.g. 1700000000
                                // becomes 1700000000000 ms.
                                date = new Date(refreshResult.c * 1000L);
                            } else if (refreshResult.d != 0) {
                                // Relative expiry: d seconds from now, e.g. d = 3600 gives one
                                // hour from the current time.
                                date = new Date((refreshResult.d * 1000L) + new Date().getTime());
                            }
                            if (token == null) {
                                token = accessToken.J;
                            }
                            String applicationId = accessToken.M;
                            String userId = accessToken.N;
                            // The three permission sets come from the refresh only when the
                            // permissions call succeeded; otherwise the old token's sets are kept.
                            Set<String> permissions = permissionsCallSucceeded.get() ? newPermissions : accessToken.G;
                            Set<String> declinedPermissions = permissionsCallSucceeded.get() ? newDeclinedPermissions : accessToken.H;
                            Set<String> expiredPermissions = permissionsCallSucceeded.get() ? newExpiredPermissions : accessToken.I;
                            Date lastRefresh = new Date();
                            Date dataAccessDate = dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000) : accessToken.O;
                            if (graphDomain == null) {
                                graphDomain = accessToken.P;
                            }
                            m4.a_2 refreshedToken = new m4.a_2(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, accessToken.K, date, lastRefresh, dataAccessDate, graphDomain);
                            companion.A().c(refreshedToken, true);
                        }
                    } finally {
                        // Runs for every task, including skipped ones, so d is always reset to
                        // false.
                        refreshInProgress.set(false);
                    }
                }
                return;
            }
            case 13:
                logEventToSession();
                return;
            case 14: {
                n4.b_2 accessTokenAppId = (n4.b_2) this.first;
                t_2 appEvents = (t_2) this.second;
                if (!g5.a_2.b(n4.g_2.class)) {
                    try {
                        ae.d_2.p("$accessTokenAppId", accessTokenAppId);
                        ae.d_2.p("$appEvents", appEvents);
                        n4.i_2.u(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(n4.g_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 15: {
                Context context = (Context) this.first;
                n4.l_2 logger = (n4.l_2) this.second;
                ae.d_2.p("$context", context);
                ae.d_2.p("$logger", logger);
                Bundle bundle = new Bundle();
                // classNames and keys are parallel arrays: entry i of one matches entry i of the
                // other and sets bit i of the mask.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                while (true) {
                    int next = index + 1;
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        // Example: if only entries 0 and 3 load, the mask is 1 | 8 = 9.
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    // The loop stops after index 10, so exactly 11 entries are probed; adding an
                    // entry means changing this bound as well.
                    if (next > 10) {
                        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                        // The event is logged only when the mask differs from the stored one. The
                        // stored default is 0, so a run where no class loads logs nothing.
                        if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                            preferences.edit().putInt("kitsBitmask", bitmask).apply();
                            logger.f("fb_sdk_initialize", bundle);
                            return;
                        }
                        return;
                    }
                    index = next;
                }
            }
            case 16: {
                View view = (View) this.first;
                o4.d_2 tracker = (o4.d_2) this.second;
                if (!g5.a_2.b(o4.d_2.class)) {
                    try {
                        ae.d_2.p("$view", view);
                        ae.d_2.p("this$0", tracker);
                        if (view instanceof EditText) {
                            tracker.b(view);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(o4.d_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 17: {
                Integer num = (Integer) this.first;
                List processedEvents = (List) this.second;
                ae.d_2.p("$processedEvents", processedEvents);
                // Re-queueing happens only when the o0 check fails for p4.l_2.a and passes for
                // p4.l_2.b.
                if (!xd.h_2.o0(p4.l_2.a, num) && xd.h_2.o0(p4.l_2.b, num)) {
                    // After 5 re-queues the list is cleared and the counter reset, instead of
                    // re-adding the events again.
                    if (p4.l_2.e >= 5) {
                        p4.l_2.b().clear();
                        p4.l_2.e = 0;
                        return;
                    }
                    // Events are inserted at index 0 so they come before any added later.
                    p4.l_2.b().addAll(0, processedEvents);
                    p4.l_2.e++;
                    return;
                }
                return;
            }
            case 18: {
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                if (!g5.a_2.b(q4.c_2.class)) {
                    try {
                        ae.d_2.p("$eventName", eventName);
                        ae.d_2.p("$parameters", parameters);
                        Context context = u.a();
                        new n4.k_2(context).a.d(parameters, eventName);
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(q4.c_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 19: {
                q4.j_2 indexer = (q4.j_2) this.first;
                TimerTask indexingTask = (TimerTask) this.second;
                if (!g5.a_2.b(q4.j_2.class)) {
                    try {
                        ae.d_2.p("this$0", indexer);
                        ae.d_2.p("$indexingTask", indexingTask);
                        try {
                            Timer timer = indexer.c;
                            if (timer != null) {
                                // The previous timer is cancelled first so only one indexing timer
                                // runs; a new Timer is needed because a cancelled one cannot
                                // schedule again.
                                timer.cancel();
                            }
                            // d is cleared so the next tree hash never matches and is sent again.
                            indexer.d = null;
                            Timer newTimer = new Timer();
                            // First run is immediate, then every 1000 ms.
                            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(q4.j_2.e, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable th) {
                        g5.a_2.a(q4.j_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 20: {
                String tree = (String) this.first;
                q4.j_2 indexer = (q4.j_2) this.second;
                if (!g5.a_2.b(q4.j_2.class)) {
                    try {
                        ae.d_2.p("$tree", tree);
                        ae.d_2.p("this$0", indexer);
                        byte[] bytes = tree.getBytes(ne.a_2.a);
                        ae.d_2.o("(this as java.lang.String).getBytes(charset)", bytes);
                        String treeHash = k0_2.E("MD5", bytes);
                        m4.a_2 accessToken = c3.b_2.f();
                        // A tree is sent unless its hash equals d, the last one stored; a null
                        // hash is always sent.
                        if (treeHash != null && ae.d_2.a(treeHash, indexer.d)) {
                            flag = false;
                        }
                        if (flag) {
                            indexer.b(m4.a0_2.f(tree, accessToken, u.b()), treeHash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(q4.j_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 21: {
                t4.g_2 client = (t4.g_2) this.first;
                Runnable runnable = (Runnable) this.second;
                if (!g5.a_2.b(t4.g_2.class)) {
                    try {
                        ae.d_2.p("this$0", client);
                        ae.d_2.p("$queryPurchaseHistoryRunnable", runnable);
                        // d receives a copy of r, not r itself.
                        client.d(new ArrayList<>(client.r), runnable);
                        return;
                    } catch (Throwable th) {
                        g5.a_2.a(t4.g_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 22: {
                String applicationId = (String) this.first;
                n4.f_2 event = (n4.f_2) this.second;
                if (!g5.a_2.b(x4.b_2.class)) {
                    try {
                        ae.d_2.p("$applicationId", applicationId);
                        ae.d_2.p("$event", event);
                        // The single event is wrapped in a list because F.f takes a list.
                        List events = ae.d_2.S(event);
                        if (!g5.a_2.b(x4.g_2.class)) {
                            try {
                                x4.g_2.F.f(x4.d_2.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable th) {
                                g5.a_2.a(x4.g_2.class, th);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th) {
                        g5.a_2.a(x4.b_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 23: {
                n4.m_2 target = (n4.m_2) this.first;
                target.getClass();
                b5.q_2 aam = b5.q_2.AAM;
                // Each feature is paired with the g6.a0_2 of the matching number, 7 to 12 in this
                // order.
                b5.s_2.a(new g6.a0_2(7), aam);
                b5.q_2 restrictiveDataFiltering = b5.q_2.RestrictiveDataFiltering;
                b5.s_2.a(new g6.a0_2(8), restrictiveDataFiltering);
                b5.q_2 privacyProtection = b5.q_2.PrivacyProtection;
                b5.s_2.a(new g6.a0_2(9), privacyProtection);
                b5.q_2 eventDeactivation = b5.q_2.EventDeactivation;
                b5.s_2.a(new g6.a0_2(10), eventDeactivation);
                b5.q_2 iapLogging = b5.q_2.IapLogging;
                b5.s_2.a(new g6.a0_2(11), iapLogging);
                b5.q_2 cloudBridge = b5.q_2.CloudBridge;
                b5.s_2.a(new g6.a0_2(12), cloudBridge);
                return;
            }
            case 24:
                JZMediaExo.a((JZMediaExo) this.first, (Context) this.second);
                return;
            case 25:
                JZMediaExo.b((SimpleExoPlayer) this.first, (HandlerThread) this.second);
                return;
            case 26: {
                PlayerEventListener listener = (PlayerEventListener) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                listener.mediaExo.jzvd.onVideoSizeChanged(videoSize.width, videoSize.height);
                return;
            }
            case 27: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // false tells the scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 28: {
                g6.h0_2 player = (g6.h0_2) this.first;
                g6.k0_2 update = (g6.k0_2) this.second;
                // D counts outstanding updates; each update subtracts its b, and the rest of this
                // case runs only when the count reaches exactly 0, so partial batches change only
                // E, F and G.
                int pending = player.D -= update.b;
                if (update.c) {
                    player.E = update.d;
                    player.F = true;
                }
                if (update.e) {
                    player.G = update.f;
                }
                if (pending == 0) {
                    Timeline timeline = ((u1_2) update.g).a;
                    if (!player.Z.a.isEmpty() && timeline.isEmpty()) {
                        // When the current timeline is non-empty and the new one is empty, a0 and
                        // b0 are reset to -1 and 0.
                        player.a0 = -1;
                        player.b0 = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((c2_2) timeline).M);
                        // Each timeline in M is assigned to the entry of o at the same index, so
                        // both must have the same size.
                        Assertions.checkState(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((g6.g0_2) player.o.get(i)).b = (Timeline) timelines.get(i);
                        }
                    }
                    // TIME_UNSET stays as the position whenever none is computed below.
                    long positionUs = C.TIME_UNSET;
                    if (player.F) {
                        // No new position is needed when the period id and position match the
                        // current Z.
                        if (((u1_2) update.g).b.equals(player.Z.b) && ((u1_2) update.g).d == player.Z.r) {
                            flag = false;
                        }
                        if (flag) {
                            // For an empty timeline, or when b is an ad, d is used as is;
                            // otherwise the period's positionInWindowUs is added, e.g. 1000000
                            // and d = 250000 give 1250000.
                            if (timeline.isEmpty() || ((u1_2) update.g).b.isAd()) {
                                positionUs = ((u1_2) update.g).d;
                            } else {
                                u1_2 playbackInfo = (u1_2) update.g;
                                Object periodUid = playbackInfo.b.periodUid;
                                Timeline.Period period = player.n;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = period.positionInWindowUs + playbackInfo.d;
                            }
                        }
                    } else {
                        positionUs = C.TIME_UNSET;
                        flag = false;
                    }
                    // F is cleared after use so the next batch starts without a pending flag.
                    player.F = false;
                    player.G((u1_2) update.g, 1, player.G, false, flag, player.E, positionUs, -1);
                    return;
                }
                return;
            }
            default: {
                n0_2 internal = (n0_2) this.first;
                PlayerMessage message = (PlayerMessage) this.second;
                internal.getClass();
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    n0_2.b(message);
                    return;
                } catch (ExoPlaybackException e) {
                    // The error is logged and rethrown unchecked, so it reaches the thread that
                    // ran this task.
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
