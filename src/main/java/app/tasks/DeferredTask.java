/*
 * Runs one small callback, picked by the integer id, against two untyped arguments captured at
 * construction. run() switches on id, casts first and second to the types that branch expects, and
 * does one job. The jobs include forwarding or cancelling futures, notifying constraint listeners,
 * releasing media players, refreshing access tokens, queueing, storing and flushing app events,
 * probing for libraries, scheduling view indexing, applying playback updates and delivering player
 * messages. The casts are the only contract, so whoever builds a task must pair each id with
 * matching argument types or run() throws ClassCastException. Cases 7 and 13 delegate to the two
 * private helpers, and the local flag is read only by cases 20 and 28.
 */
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

import exoplayer.PlaylistTimeline;
import exoplayer.ExoPlayerImplInternal;
import exoplayer.PlaybackInfo;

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

import facebook.FacebookSdk;
import facebook.GraphRequest;
import facebook.GraphRequestBatch;
import facebook.GraphRequestBatchCallback;
import facebook.GraphRequestCallback;
import facebook.GraphResponse;

import facebook.SessionEventsState;

import workmanager.WorkForegroundRunnable;

import workmanager.ConstraintTrackingWorker;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, selected by {@code id}, on the two captured arguments.
 */
public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run(). Ids 0 to 28 have their own case except 12; 12 and any other
     * value fall to the default branch.
     */
    public final int id;

    /**
     * First captured argument; its runtime type depends on id and is cast in run() without an
     * instanceof check, so a mismatch throws ClassCastException there rather than here.
     */
    public final Object first;

    /**
     * Second captured argument, cast per id like first; case 23 never reads it, and cases 3 and 9
     * only pass it to a3.g_2.v.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing is checked until run() casts and null-checks them
     * inside the chosen branch.
     */
    public DeferredTask(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Body of case 7: first must be a ConstraintTrackingWorker and second the ListenableFuture
     * whose outcome the worker's future should adopt unless constraints are unmet.
     */
    private final void forwardInnerFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
        ListenableFuture innerFuture = (ListenableFuture) this.second;
        // Both captured values are null-checked before the lock is taken, so a null fails fast and
        // never touches the worker's future.
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
        // Holding lock makes the check of areConstraintsUnmet and the completion of future one step for others that also
        // hold it.
        synchronized (constraintTrackingWorker.lock) {
            // When areConstraintsUnmet is set, future is completed with a retry result and innerFuture is not used.
            if (constraintTrackingWorker.areConstraintsUnmet) {
                SettableFuture future = constraintTrackingWorker.future;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new ListenableWorker.Result.Retry());
            } else {
                // Otherwise future follows innerFuture's result.
                constraintTrackingWorker.future.setFuture(innerFuture);
            }
        }
    }

    /**
     * Body of case 13: adds appEvent to the session state found for its key pair, then either
     * flushes right away or arranges a delayed run.
     */
    private final void logEventToSession() {
        facebook.AccessTokenAppIdPair accessTokenAppId = (facebook.AccessTokenAppIdPair) this.first;
        facebook.AppEvent appEvent = (facebook.AppEvent) this.second;
        // When safety.CrashGuard.isDisabled reports the class, nothing is done; any Throwable inside is passed to
        // safety.CrashGuard.handle rather than thrown.
        if (!safety.CrashGuard.isDisabled(facebook.AppEventQueue.class)) {
            try {
                Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                Intrinsics.checkNotNullParameter(appEvent, "$appEvent");
                facebook.AppEventCollection adapterAction2 = facebook.AppEventQueue.a;
                // The lookup through y and the add both run while synchronized on AppEventQueue.a,
                // so callers sharing that object cannot interleave between the two steps.
                synchronized (adapterAction2) {
                    SessionEventsState sessionEvents = adapterAction2.y(accessTokenAppId);
                    // When y returns null for this pair, the event is not added anywhere and the
                    // method goes straight to the flush decision.
                    if (sessionEvents != null) {
                        sessionEvents.a(appEvent);
                    }
                }
                // An EVENT_THRESHOLD call to AppEventQueue.d happens when the flush behavior is
                // anything but EXPLICIT_ONLY and x() returns more than 100; e.g. 101 triggers it,
                // 100 does not.
                if (facebook.InternalAppEventsLogger.b.B() != facebook.FlushBehavior.EXPLICIT_ONLY && facebook.AppEventQueue.a.x() > 100) {
                    facebook.AppEventQueue.d(facebook.FlushReason.EVENT_THRESHOLD);
                } else if (facebook.AppEventQueue.c == null) {
                    facebook.AppEventQueue.c = facebook.AppEventQueue.b.schedule(facebook.AppEventQueue.d, 15L, TimeUnit.SECONDS);
                }
            } catch (Throwable th) {
                // Any Throwable, Errors included, goes to CrashGuard.handle with the queue class
                // and is not rethrown here, so run() returns normally.
                safety.CrashGuard.handle(facebook.AppEventQueue.class, th);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true; case 20 clears it to skip sending an unchanged tree, and case 28 clears it
        // when no new discontinuity position applies, then passes it to updatePlaybackInfo.
        boolean flag = true;
        // Ids without a case of their own, including 12, reach the default branch and are handled
        // as a player message delivery.
        switch (this.id) {
            case 0: {
                k0_2 target = (k0_2) this.first;
                target.Q((Typeface) this.second);
                return;
            }
            case 1: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                // getClass() only makes a null initializer throw; the initializer is not used
                // again in this case.
                profileInstallerInitializer.getClass();
                // From API 28 the handler is created through Handler.createAsync; earlier versions use a
                // plain Handler; both run on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Five seconds plus up to one second of random jitter.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999 and the post
                // happens 5000 to 5999 ms later; e.g. jitter 250 posts after 5250 ms. The m1.e_2
                // runnable receives the context and 0.
                handler.postDelayed(new m1.e_2(context, 0), jitter + 5000);
                return;
            }
            case 2: {
                p1.q_2 client = (p1.q_2) this.first;
                String[] tables = (String[]) this.second;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                p1.l_2 invalidationTracker = client.b;
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                Intrinsics.checkNotNullParameter(tableCopy, "tables");
                // The walk over j runs while synchronized on j itself, so other code that
                // synchronizes on j waits until every entry has been visited.
                synchronized (invalidationTracker.j) {
                    Iterator it = invalidationTracker.j.iterator();
                    while (true) {
                        n.e_2 safeIterator = (n.e_2) it;
                        if (!safeIterator.hasNext()) {
                            // The loop leaves this case only through this return, once the
                            // iterator is exhausted; an empty j returns immediately.
                            return;
                        }
                        Map.Entry entry = (Map.Entry) safeIterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        androidx.room.InvalidationTracker.Observer observer = (androidx.room.InvalidationTracker.Observer) entry.getKey();
                        p1.k_2 wrapper = (p1.k_2) entry.getValue();
                        observer.getClass();
                    }
                }
            }
            case 3: {
                Runnable command = (Runnable) this.first;
                a3.g_2.v(this.second);
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 4: {
                a0_2 worker = (a0_2) this.first;
                Future future = (ListenableFuture) this.second;
                // When V.isCancelled() is true, the captured future is cancelled with
                // mayInterruptIfRunning set; otherwise the case does nothing.
                if (worker.V.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 5: {
                List<ConstraintController> list = (List) this.first;
                ConstraintTracker tracker = (ConstraintTracker) this.second;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // An empty listener list does nothing and never calls getState().
                for (ConstraintController listener : list) {
                    Object state = tracker.getState();
                    // Each listener is handed the state as read at its own iteration.
                    listener.onConstraintChanged(state);
                }
                return;
            }
            case 6: {
                WorkForegroundRunnable workRunnable = (WorkForegroundRunnable) this.first;
                SettableFuture future = (SettableFuture) this.second;
                // The foreground info is forwarded only while mFuture is not cancelled; otherwise the
                // future is cancelled.
                if (!workRunnable.mFuture.isCancelled()) {
                    // setFuture makes future follow getForegroundInfoAsync's future, so it
                    // completes, fails or is cancelled along with it.
                    future.setFuture(workRunnable.mWorker.getForegroundInfoAsync());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            }
            case 7:
                forwardInnerFuture();
                return;
            // Order matters: the surface is detached, then the player released, then the
            // HandlerThread quit; none of the three objects is null-checked first.
            case 8:
                ((MediaPlayer) this.first).setSurface(null);
                ((MediaPlayer) this.first).release();
                ((HandlerThread) this.second).quit();
                return;
            case 9: {
                facebook.AccessTokenManager manager = (facebook.AccessTokenManager) this.first;
                a3.g_2.v(this.second);
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.a();
                return;
            }
            // Sends an install activity for applicationId and records a timestamp under
            // "<applicationId>ping" only on the first such run, and only if the c() check below
            // passes.
            case 10: {
                Context applicationContext = (Context) this.first;
                String applicationId = (String) this.second;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                FacebookSdk sdkInstance = FacebookSdk.a;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                if (!safety.CrashGuard.isDisabled(sdkInstance)) {
                    try {
                        facebook.AttributionIdentifiers identifiers = m4.a0_2.g(applicationContext);
                        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        // E.g. applicationId "123" gives the key "123ping"; getLong's default of 0
                        // below stands for no ping recorded yet.
                        String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject publishParams;
                        try {                            if (false) {
                                throw (JSONException) null;
                            }
                            // A JSONException while building the parameters is rethrown as a
                            // FacebookException with the install message.
                            publishParams = facebook.AppEventsLoggerUtility.a(facebook.GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers, h5.a_2.y(applicationContext), FacebookSdk.f(applicationContext), applicationContext);
                        } catch (JSONException e) {
                            throw new facebook.FacebookException("An error occurred while publishing install.", e);
                        }
                        // Builds the graph path "<applicationId>/activities"; e.g. "123" gives
                        // "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                        FacebookSdk.r.getClass();
                        GraphRequest response = h5.a_2.M(null, format, publishParams, null);
                        // The time is stored only when no earlier ping exists and c().c is null; a
                        // non-zero stored value leaves the preferences unchanged.
                        if (lastPing == 0 && response.c().c == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            // apply() commits the edit asynchronously, so the case returns without
                            // waiting for the write to disk.
                            edit.apply();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(sdkInstance, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                // First every queued (callback, response) pair is delivered in list order, then
                // every batch callback is processed as a token refresh.
                ArrayList callbacks = (ArrayList) this.first;
                GraphRequestBatch requests = (GraphRequestBatch) this.second;
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                Iterator it2 = callbacks.iterator();
                while (it2.hasNext()) {
                    Pair pair = (Pair) it2.next();
                    GraphRequestCallback callback = (GraphRequestCallback) pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    callback.a((GraphResponse) response);
                }
                Iterator it3 = requests.callbacks.iterator();
                while (it3.hasNext()) {
                    // Each batch callback is cast to TokenRefreshCallback, so a batch holding any
                    // other GraphRequestBatchCallback type throws ClassCastException here.
                    facebook.TokenRefreshCallback refreshTask = (facebook.TokenRefreshCallback) ((GraphRequestBatchCallback) it3.next());
                    facebook.AccessToken accessToken = refreshTask.accessToken;
                    facebook.RefreshResult refreshResult = refreshTask.refreshResult;
                    Intrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
                    AtomicBoolean permissionsCallSucceeded = refreshTask.permissionsCallSucceeded;
                    Intrinsics.checkNotNullParameter(permissionsCallSucceeded, "$permissionsCallSucceeded");
                    Set<String> newPermissions = refreshTask.permissions;
                    Intrinsics.checkNotNullParameter(newPermissions, "$permissions");
                    Set<String> newDeclinedPermissions = refreshTask.declinedPermissions;
                    Intrinsics.checkNotNullParameter(newDeclinedPermissions, "$declinedPermissions");
                    Set<String> newExpiredPermissions = refreshTask.expiredPermissions;
                    Intrinsics.checkNotNullParameter(newExpiredPermissions, "$expiredPermissions");
                    facebook.AccessTokenManager manager = refreshTask.accessTokenManager;
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    // Read before the try, so the finally below can clear it even when the task is
                    // skipped by continue.
                    AtomicBoolean refreshInProgress = manager.tokenRefreshInProgress;
                    String token = refreshResult.accessToken;
                    int expiresAt = refreshResult.expiresAt;
                    Long dataAccessExpiration = (Long) refreshResult.dataAccessExpirationTime;
                    String graphDomain = refreshResult.graphDomain;
                    try {
                        facebook.AccessTokenManagerCompanion companion = facebook.AccessTokenManager.Companion;
                        if (companion.getInstance().currentAccessToken == null) {
                            continue;
                        }
                        facebook.AccessToken current = companion.getInstance().currentAccessToken;
                        // A task is skipped when there is no current token, or when the current
                        // token's userId (the user id) differs from this token's userId.
                        if (!Objects.equals(current == null ? null : current.userId, accessToken.userId)) {
                            continue;
                        }
                        // A new token is built only if the permissions call succeeded, a token
                        // string arrived or expiresAt is non-zero; otherwise only the in-progress
                        // flag is cleared.
                        if (permissionsCallSucceeded.get() || token != null || expiresAt != 0) {
                            Date date = accessToken.expires;
                            // An absolute expiresAt in seconds wins over expiresIn, e.g. expiresAt
                            // 2000 gives new Date(2000000); multiplying by 1000L widens to long
                            // first, so large second counts do not overflow int.
                            if (refreshResult.expiresAt != 0) {
                                date = new Date(refreshResult.expiresAt * 1000L);
                            } else if (refreshResult.expiresIn != 0) {
                                // Relative expiry: expiresIn seconds from now, e.g. expiresIn = 3600 gives one
                                // hour from the current time.
                                date = new Date((refreshResult.expiresIn * 1000L) + new Date().getTime());
                            }
                            // Each missing piece of the refresh result falls back to the old
                            // token's value: the token string here, graphDomain and the
                            // data-access time below.
                            if (token == null) {
                                token = accessToken.token;
                            }
                            String applicationId = accessToken.applicationId;
                            String userId = accessToken.userId;
                            // The three permission sets are taken together from the new values
                            // only when the permissions call succeeded; otherwise all three come
                            // from the old token.
                            Set<String> permissions = permissionsCallSucceeded.get() ? newPermissions : accessToken.permissions;
                            Set<String> declinedPermissions = permissionsCallSucceeded.get() ? newDeclinedPermissions : accessToken.declinedPermissions;
                            Set<String> expiredPermissions = permissionsCallSucceeded.get() ? newExpiredPermissions : accessToken.expiredPermissions;
                            Date lastRefresh = new Date();
                            // The data-access expiration arrives in seconds and is converted to
                            // milliseconds, e.g. 3000 becomes new Date(3000000); null keeps the
                            // old token's value.
                            Date dataAccessDate = dataAccessExpiration != null ? new Date(dataAccessExpiration.longValue() * 1000) : accessToken.dataAccessExpirationTime;
                            if (graphDomain == null) {
                                graphDomain = accessToken.graphDomain;
                            }
                            // applicationId, userId and source are always copied from the old
                            // token; lastRefresh is the current time.
                            facebook.AccessToken refreshedToken = new facebook.AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, accessToken.source, date, lastRefresh, dataAccessDate, graphDomain);
                            companion.getInstance().setCurrentAccessToken(refreshedToken, true);
                        }
                    } finally {
                        // Runs for every task, including skipped ones, so tokenRefreshInProgress is always reset to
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
                facebook.AccessTokenAppIdPair accessTokenAppId = (facebook.AccessTokenAppIdPair) this.first;
                SessionEventsState appEvents = (SessionEventsState) this.second;
                // Same guard pattern as case 13: nothing runs while CrashGuard reports
                // AppEventQueue disabled, and throwables go to handle instead of propagating.
                if (!safety.CrashGuard.isDisabled(facebook.AppEventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        facebook.AppEventStore.u(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(facebook.AppEventQueue.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 15: {
                Context context = (Context) this.first;
                facebook.AppEventsLoggerImpl logger = (facebook.AppEventsLoggerImpl) this.second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // classNames and keys are parallel: entry i probes class i, sets key i to 1 and
                // bit i of the bitmask; e.g. only entries 0 and 2 present give bitmask 5.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                while (true) {
                    int next = index + 1;
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        // Class.forName also initializes a class it finds; a missing class only
                        // leaves its key out of the bundle and its bit clear.
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    // Checked after the probe, so the last index probed is 10 and all 11 entries
                    // are covered before the loop ends.
                    if (next > 10) {
                        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                        // fb_sdk_initialize is logged only when the bitmask differs from the
                        // stored one, default 0; an unchanged set logs nothing, and finding no
                        // classes with nothing stored also logs nothing.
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
                if (!safety.CrashGuard.isDisabled(o4.d_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        // Only EditText views are passed to tracker.b; any other view ends the
                        // case without effect.
                        if (view instanceof EditText) {
                            tracker.b(view);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(o4.d_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 17: {
                Integer num = (Integer) this.first;
                List processedEvents = (List) this.second;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // Re-queueing happens only when the contains check fails for p4.l_2.a and passes for
                // p4.l_2.b.
                if (!ArraysKt.contains(p4.l_2.a, num) && ArraysKt.contains(p4.l_2.b, num)) {
                    // Once e has reached 5, the list from b() is cleared and e reset instead of
                    // prepending, so e.g. with e = 4 the events are prepended and e becomes 5, and
                    // the next qualifying call clears.
                    if (p4.l_2.e >= 5) {
                        p4.l_2.b().clear();
                        p4.l_2.e = 0;
                        return;
                    }
                    // addAll at index 0 puts processedEvents ahead of whatever b() already holds,
                    // keeping their own order.
                    p4.l_2.b().addAll(0, processedEvents);
                    p4.l_2.e++;
                    return;
                }
                return;
            }
            case 18: {
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                if (!safety.CrashGuard.isDisabled(q4.c_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        // The context comes from FacebookSdk.a() rather than from the task, and a
                        // new InternalAppEventsLogger is built for every run.
                        Context context = FacebookSdk.a();
                        new facebook.InternalAppEventsLogger(context).a.d(parameters, eventName);
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(q4.c_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 19: {
                facebook.ViewIndexer indexer = (facebook.ViewIndexer) this.first;
                TimerTask indexingTask = (TimerTask) this.second;
                if (!safety.CrashGuard.isDisabled(facebook.ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(indexingTask, "$indexingTask");
                        try {
                            // Any earlier timer is cancelled and d cleared before the new timer
                            // starts, so case 20's comparison against d cannot match a hash from
                            // before this reschedule.
                            Timer timer = indexer.c;
                            if (timer != null) {
                                timer.cancel();
                            }
                            indexer.d = null;
                            Timer newTimer = new Timer();
                            // Runs indexingTask immediately and then every 1000 ms; a TimerTask
                            // can be scheduled only once, so passing one already scheduled throws
                            // IllegalStateException, which the catch below logs.
                            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(facebook.ViewIndexer.e, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(facebook.ViewIndexer.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 20: {
                String tree = (String) this.first;
                facebook.ViewIndexer indexer = (facebook.ViewIndexer) this.second;
                if (!safety.CrashGuard.isDisabled(facebook.ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // The tree's UTF-8 bytes go to k0_2.E with "MD5"; the result is compared
                        // with indexer.d below.
                        byte[] bytes = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String treeHash = k0_2.E("MD5", bytes);
                        facebook.AccessToken accessToken = c3.b_2.f();
                        // flag turns false only when the result is non-null and equal to d, so an
                        // unchanged tree skips indexer.b while a null result always proceeds.
                        if (treeHash != null && Intrinsics.areEqual(treeHash, indexer.d)) {
                            flag = false;
                        }
                        if (flag) {
                            indexer.b(m4.a0_2.f(tree, accessToken, FacebookSdk.b()), treeHash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(facebook.ViewIndexer.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 21: {
                t4.g_2 client = (t4.g_2) this.first;
                Runnable runnable = (Runnable) this.second;
                if (!safety.CrashGuard.isDisabled(t4.g_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(client, "this$0");
                        Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                        // client.r is copied into a new ArrayList first, so d works on a snapshot
                        // that later changes to r do not affect.
                        client.d(new ArrayList<>(client.r), runnable);
                        return;
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(t4.g_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 22: {
                String applicationId = (String) this.first;
                facebook.AppEvent event = (facebook.AppEvent) this.second;
                if (!safety.CrashGuard.isDisabled(facebook.OnDeviceProcessingManager.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        // Nested guards: the event is wrapped in a one-element list, and a
                        // throwable inside F.f is handled under RemoteServiceWrapper, not under
                        // OnDeviceProcessingManager.
                        List events = CollectionsKt.listOf(event);
                        if (!safety.CrashGuard.isDisabled(facebook.RemoteServiceWrapper.class)) {
                            try {
                                facebook.RemoteServiceWrapper.F.f(facebook.RemoteServiceEventType.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable th) {
                                safety.CrashGuard.handle(facebook.RemoteServiceWrapper.class, th);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th) {
                        safety.CrashGuard.handle(facebook.OnDeviceProcessingManager.class, th);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 23: {
                n4.m_2 target = (n4.m_2) this.first;
                // getClass() only makes a null target throw; the target is not used by the feature
                // registrations that follow.
                target.getClass();
                facebook.Feature aam = facebook.Feature.AAM;
                // Each feature is paired with the facebook.FeatureCallback of the matching number, 7 to 12 in this
                // order.
                facebook.FeatureManager.a(new facebook.FeatureCallback(7), aam);
                facebook.Feature restrictiveDataFiltering = facebook.Feature.RestrictiveDataFiltering;
                facebook.FeatureManager.a(new facebook.FeatureCallback(8), restrictiveDataFiltering);
                facebook.Feature privacyProtection = facebook.Feature.PrivacyProtection;
                facebook.FeatureManager.a(new facebook.FeatureCallback(9), privacyProtection);
                facebook.Feature eventDeactivation = facebook.Feature.EventDeactivation;
                facebook.FeatureManager.a(new facebook.FeatureCallback(10), eventDeactivation);
                facebook.Feature iapLogging = facebook.Feature.IapLogging;
                facebook.FeatureManager.a(new facebook.FeatureCallback(11), iapLogging);
                facebook.Feature cloudBridge = facebook.Feature.CloudBridge;
                facebook.FeatureManager.a(new facebook.FeatureCallback(12), cloudBridge);
                return;
            }
            case 24:
                JZMediaExo.createPlayer((JZMediaExo) this.first, (Context) this.second);
                return;
            case 25:
                JZMediaExo.releasePlayer((SimpleExoPlayer) this.first, (HandlerThread) this.second);
                return;
            case 26: {
                PlayerEventListener listener = (PlayerEventListener) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                // Only width and height from VideoSize are forwarded; a null mediaExo or jzvd
                // throws here.
                listener.mediaExo.jzvd.onVideoSizeChanged(videoSize.width, videoSize.height);
                return;
            }
            case 27: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false for wantsReschedule tells JobScheduler this job is finished and
                // should not be run again for these parameters.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 28: {
                exoplayer.ExoPlayerImpl player = (exoplayer.ExoPlayerImpl) this.first;
                exoplayer.PlaybackInfoUpdate update = (exoplayer.PlaybackInfoUpdate) this.second;
                // pendingOperationAcks counts outstanding updates; each update subtracts its operationAcks, and the rest of this
                // case runs only when the count reaches exactly 0, so partial batches change only
                // pendingDiscontinuityReason, pendingDiscontinuity and pendingPlayWhenReadyChangeReason.
                int pending = player.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pending == 0) {
                    Timeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        // When the current timeline is non-empty and the new one is empty, maskingWindowIndex and
                        // maskingWindowPositionMs are reset to -1 and 0.
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is cast to PlaylistTimeline, so a non-empty timeline of
                        // any other class throws ClassCastException here.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Each timeline in timelines is assigned to the entry of mediaSourceHolderSnapshots at the same index, so
                        // both must have the same size.
                        Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((exoplayer.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    // TIME_UNSET stays as the position whenever none is computed below.
                    long positionUs = C.TIME_UNSET;
                    // flag still starts true here, so unless the match check below clears it, a
                    // pending discontinuity counts as a real one.
                    if (player.pendingDiscontinuity) {
                        // No new position is needed when the period id and position match the
                        // current playbackInfo.
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            flag = false;
                        }
                        if (flag) {
                            // For an empty timeline, or when periodId is an ad, discontinuityStartPositionUs is used as is;
                            // otherwise the period's positionInWindowUs is added, e.g. 1000000
                            // and discontinuityStartPositionUs = 250000 give 1250000.
                            if (timeline.isEmpty() || ((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                positionUs = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
                            } else {
                                PlaybackInfo playbackInfo = (PlaybackInfo) update.playbackInfo;
                                Object periodUid = playbackInfo.periodId.periodUid;
                                Timeline.Period period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = period.positionInWindowUs + playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, flag is cleared so updatePlaybackInfo
                        // is told there is none and gets TIME_UNSET as the position.
                        positionUs = C.TIME_UNSET;
                        flag = false;
                    }
                    // pendingDiscontinuity is cleared after use so the next batch starts without a pending flag.
                    player.pendingDiscontinuity = false;
                    // pendingPlayWhenReadyChangeReason and pendingDiscontinuityReason are passed
                    // as stored and are not reset here, so they keep their values into the next
                    // batch.
                    player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, flag, player.pendingDiscontinuityReason, positionUs, -1);
                    return;
                }
                return;
            }
            default: {
                ExoPlayerImplInternal internal = (ExoPlayerImplInternal) this.first;
                PlayerMessage message = (PlayerMessage) this.second;
                // getClass() only makes a null internal throw; deliverMessage is static and
                // receives only the message.
                internal.getClass();
                try {                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    ExoPlayerImplInternal.deliverMessage(message);
                    return;
                } catch (ExoPlaybackException e) {
                    // The failure is logged and rethrown wrapped in a RuntimeException, so it
                    // leaves run() on whatever thread executes this task.
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
