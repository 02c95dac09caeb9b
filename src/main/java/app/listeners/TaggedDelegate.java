/*
 * Serves many unrelated callback interfaces from one object: most methods cast target to the type
 * they need, so a method called on a delegate built around another type throws ClassCastException.
 * Methods with several uses switch on kind, which the one-argument and Context constructors fix
 * and the two-argument constructor takes as given. One group treats target as a SequenceableLoader
 * array and acts as one loader over the children, taking earliest positions and repeating
 * continueLoading while any child progresses. The rest forward to target, open dialogs and players
 * for app screens, or adapt Retrofit calls and task results.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.bt0;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.onesignal.u3_2;

import g6.t_2;

import retrofit2.Call;

import com.google.android.exoplayer2.source.SequenceableLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import k8.h2_2;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import analytics.service.g3_2;
import analytics.service.m1_2;
import analytics.service.n1_2;
import analytics.service.u0_2;
import analytics.service.w0_2;

import app.ads.AdCallback;
import app.ads.ClickHandler;
import app.video.ui.ResultCallback;
import app.video.AdapterToggleAction;
import app.video.DialogAction;

/** Single delegate whose behaviour is chosen by {@code kind}. */
public final class TaggedDelegate implements AdCallback, SequenceableLoader, InitializationStatus, bt0, hz0, c9.b_2, tasks.Continuation, tasks.OnCompleteListener, w0_2, AccessibilityViewCommand, com.google.gson.internal.ObjectConstructor, id.b_2, e8.l_2, retrofit2.CallAdapter {
    /**
     * Picks the branch in onComplete, then, toString, onAdLoaded, onReady, showDialog and
     * onItemClick; it is public and not final, so it can change after construction.
     */
    public int kind;

    /**
     * Its runtime type depends on the use: a fragment or activity, a SequenceableLoader array, a
     * Type, a Field or a String, among others.
     */
    public final Object target;

    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void addEventListener(cb.b_2 event) {
        g1_2 listener = (g1_2) target;
        c1_2 tracer;
        // The duplicate check and the add run under one lock on listener.e, so concurrent calls
        // here cannot both add the same event.
        synchronized (listener.e) {
            for (int i = 0; i < listener.e.size(); i++) {
                if (event.equals(((Pair) listener.e.get(i)).first)) {
                    Log.w(listener.a, "OnEventListener already registered.");
                    return;
                }
            }
            tracer = new c1_2(event);
            listener.e.add(new Pair(event, tracer));
        }
        // A direct registration on listener.i that succeeds returns; one that throws a listed
        // exception is logged and falls through.
        if (listener.i != null) {
            try {
                listener.i.registerOnMeasurementEventListener(tracer);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(listener.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when listener.i is null or the direct call threw; the same tracer goes to
        // listener.b wrapped in an r0_2.
        listener.b(new r0_2(listener, tracer, 2));
    }

    /**
     * Kind 20 ignores the task; any other kind copies its outcome into the TaskCompletionSource in
     * target's H, the result on success and the exception otherwise.
     */
    public final void onComplete(tasks.Task task) {
        switch (kind) {
            case 20:
                return;
            default:
                if (task.isSuccessful()) {
                    ((tasks.TaskCompletionSource) ((n1_2) target).H).setResult(task.getResult());
                } else {
                    ((tasks.TaskCompletionSource) ((n1_2) target).H).setException(task.getException());
                }
                break;
        }

    }

    public final boolean checkLoggable() {
        m1_2 client = (m1_2) target;
        // Returns true only when G is empty and the logger tag allows debug level.
        if (TextUtils.isEmpty(client.G)) {
            u0_2 logger = client.N;
            m1_2.j(logger);
            if (Log.isLoggable(logger.A(), Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the code unchanged; onConnected below passes null as its argument.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        ((b9.d_2) target).onConnectionSuspended(i);
    }

    @Override
    public final ya.a_2 a_6() {
        s8.b_2 loader = (s8.b_2) target;
        return (ya.a_2) loader.R3(loader.H, null, "BANNER", null, null).c.e();
    }

    /**
     * True as soon as one child is loading; an empty array gives false.
     */
    @Override
    public final boolean isLoading() {
        for (SequenceableLoader handle : (SequenceableLoader[]) target) {
            if (handle.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c(String str, int i, Throwable event, byte[] bArr, Map map) {
        ((g3_2) target).j(str, i, event, bArr, map);
    }

    /**
     * A view the behaviour allows to be dismissed is slid one full width sideways and made fully
     * transparent, returning true; otherwise nothing changes and false is returned.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior<?> swipe = (SwipeDismissBehavior) target;
        if (swipe.canSwipeDismissView(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int dir = swipeDirection(swipe);
            // leftward is 1 for direction 0 in right-to-left layout or direction 1 in
            // left-to-right; any other case moves right. Example: a 300-pixel view with direction
            // 1 in left-to-right layout is offset by -300, with direction 0 by +300.
            int leftward = (dir == 0 && rtl) || (dir == 1 && !rtl) ? 1 : 0;
            int w = view.getWidth();
            if (leftward != 0) {
                w = -w;
            }
            ViewCompat.offsetLeftAndRight(view, w);
            view.setAlpha(0.0f);
            Objects.requireNonNull(swipe);
            return true;
        }
        return false;
    }

    /** The behaviour keeps its swipe direction package-private, with no getter. */
    private static int swipeDirection(SwipeDismissBehavior<?> swipe) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(swipe);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an unchecked IllegalStateException, so perform
            // fails instead of picking a direction.
            throw new IllegalStateException(e);
        }
    }

    /**
     * j is a System.currentTimeMillis start time: target.M.d gets i and the elapsed milliseconds,
     * so a j taken 250 ms earlier sends 250. k below does the same through M.e.
     */
    @Override
    public final void e(int i, long j) {
        ((j8.e_2) target).M.d(i, System.currentTimeMillis() - j);
    }

    @Override
    public final void f() {
        ((td.d_2) target).d.onUserEarnedReward();
    }

    /**
     * Smallest next load position over the children, skipping any that return Long.MIN_VALUE.
     * Example: 5000, MIN_VALUE and 2000 give 2000; an empty array or all MIN_VALUE leaves
     * MAX_VALUE, which is turned into MIN_VALUE.
     */
    @Override
    public final long getNextLoadPositionUs() {
        long candidate = Long.MAX_VALUE;
        for (SequenceableLoader handle : (SequenceableLoader[]) target) {
            long earliest = handle.getNextLoadPositionUs();
            if (earliest != Long.MIN_VALUE) {
                candidate = Math.min(candidate, earliest);
            }
        }
        if (candidate == Long.MAX_VALUE) {
            candidate = Long.MIN_VALUE;
        }
        return candidate;
    }

    /**
     * A new map on every call, with one entry keyed by the MobileAds class name holding a fresh
     * h2_2; target is not read.
     */
    @Override
    public final Map getAdapterStatusMap() {
        HashMap statusMap = new HashMap();
        statusMap.put("com.google.android.gms.ads.MobileAds", new h2_2());
        return statusMap;
    }

    @Override
    public final Type responseType() {
        return (Type) target;
    }

    @Override
    public final void k(int i, long j, String str) {
        ((j8.e_2) target).M.e(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Same rule as getNextLoadPositionUs on buffered positions: children at 8000 and 3000 give
     * 3000, the point every counted child has buffered to, and no counted child gives MIN_VALUE.
     */
    @Override
    public final long getBufferedPositionUs() {
        long candidate = Long.MAX_VALUE;
        for (SequenceableLoader handle : (SequenceableLoader[]) target) {
            long next = handle.getBufferedPositionUs();
            if (next != Long.MIN_VALUE) {
                candidate = Math.min(candidate, next);
            }
        }
        if (candidate == Long.MAX_VALUE) {
            candidate = Long.MIN_VALUE;
        }
        return candidate;
    }

    /**
     * Every call throws JsonIOException with target as its message; target must be a String or the
     * cast throws first.
     */
    @Override
    public final Object construct() {
        throw new com.google.gson.JsonIOException((String) this.target);
    }

    /**
     * Puts holder.G into holder.I's b under holder.H's a; kind 26 casts G to ld.d_2 and every
     * other kind to pd.c_2, so a G of the other type throws ClassCastException.
     */
    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 26: {
                k0.a_2 holder = (k0.a_2) target;
                ((kd.a_2) holder.I).b.put(((id.c_2) holder.H).a, (ld.d_2) holder.G);
                return;
            }
            default: {
                k0.a_2 holder = (k0.a_2) target;
                ((kd.a_2) holder.I).b.put(((id.c_2) holder.H).a, (pd.c_2) holder.G);
                return;
            }
        }
    }

    @Override
    public final void onConnected() {
        ((b9.d_2) target).onConnected(null);
    }

    /**
     * Returns true if any pass made progress. Example: children next at 100 and 300 with
     * positionUs 200: only the first is asked, as 300 is past 200; passes repeat with the new
     * earliest until one loads nothing or no child has a position left.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        boolean any = false;
        while (true) {
            // The loop repeats while any handle makes progress. Each pass targets handles at the
            // earliest time, plus any whose time is at or before positionUs.
            long earliest = getNextLoadPositionUs();
            if (earliest == Long.MIN_VALUE) {
                return any;
            }
            boolean ok = false;
            for (SequenceableLoader handle : (SequenceableLoader[]) target) {
                long time = handle.getNextLoadPositionUs();
                if (time == earliest || (time != Long.MIN_VALUE && time <= positionUs)) {
                    ok |= handle.continueLoading(positionUs);
                }
            }
            any |= ok;
            if (!ok) {
                return any;
            }
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader handle : (SequenceableLoader[]) target) {
            handle.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Kind 13 remaps a failed task and returns it; kind 20 and every other kind pass the task to
     * onComplete and return null.
     */
    @Override
    public final Object then(tasks.Task task) {
        switch (kind) {
            case 13:
                m9.i_2 client = (m9.i_2) this.target;
                // Successful and cancelled tasks and failures that are not ApiException are
                // returned unchanged.
                if (!task.isSuccessful()) {
                    if (!((tasks.TaskImpl) task).cancelled) {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            int statusCode = ((ApiException) exception).getStatusCode();
                            // Codes 43001, 43002, 43003 and 17 take the task from client.b.a();
                            // 43000 and 15 become a failed task with a fixed message; other codes
                            // keep the original task.
                            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                                if (statusCode == 43000) {
                                    task = tasks.Tasks.forException(
                                            new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                                } else if (statusCode == 15) {

                                    task = tasks.Tasks.forException(
                                            new Exception("The operation to get app set ID timed out. Please try again later."));
                                }
                            } else {
                                task = client.b.a();
                            }
                        }
                    }
                }
                return task;
            case 20:
            default:
                onComplete(task);
                return null;
        }

    }

    /**
     * Kind 23, set by the Field constructor, prints the Field; other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 23:
                return ((Field) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * enqueue runs the call asynchronously, so the gf.h_2 is returned before the response exists.
     */
    @Override
    public final Object adapt(Call call) {
        final gf.h_2 result = new gf.h_2(call);
        // The returned future completes through ResultCallback once the call finishes.
        call.enqueue(new ResultCallback(1, this, result));
        return result;
    }

    /**
     * Each kind resumes its target at the position that target already holds: kind 0 a
     * Fragment_Home, 1 a Fragment_Status, 2 a Cat_Select reached through an AdapterToggleAction,
     * any other a Play_Funny_Activity.
     */
    @Override
    public final void onReady() {
        switch (kind) {
            case 0: {
                Fragment_Home home = (Fragment_Home) target;
                home.onVideoPageChanged(home.currentPosition);
                return;
            }
            case 1: {
                Fragment_Status status = (Fragment_Status) target;
                Fragment_Status.showAdAndMarkViewed(status, status.currentPosition);
                return;
            }
            case 2: {
                Cat_Select select = (Cat_Select) ((AdapterToggleAction) this.target).target;
                select.openPlayer(select.selectedPosition);
                return;
            }
            default: {
                Play_Funny_Activity activity = (Play_Funny_Activity) target;
                Play_Funny_Activity.onPageChanged(activity, activity.position);
                return;
            }
        }

    }

    /**
     * Builds a fresh confirm dialog each call and replaces the previous one. Kind 3 targets
     * Download_Activity, and any other kind targets Like_Activity. The position is passed to the
     * delete handler.
     */
    public final void showDialog(int position) {
        switch (kind) {
            case 3:
                try {
                    ((Download_Activity) this.target).dialog = new Dialog((Download_Activity) this.target);
                    ((Download_Activity) this.target).dialog.setCancelable(true);
                    // A dialog with no window throws here; the catch logs it and the new dialog,
                    // already assigned, is never shown.
                    Objects.requireNonNull(((Download_Activity) this.target).dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ((Download_Activity) this.target).dialog.setContentView(R.layout.dialogdownload);
                    TextView deleteButton = ((Download_Activity) this.target).dialog.findViewById(R.id.delete_btn);
                    TextView cancel = ((Download_Activity) this.target).dialog.findViewById(R.id.cancel_btn);
                    // Delete goes to ClickHandler with this delegate, the position and kind 5,
                    // cancel to DialogAction kind 7; the Like_Activity branch uses 6 and 9.
                    deleteButton.setOnClickListener(new ClickHandler(this, position, 5));
                    cancel.setOnClickListener(new DialogAction(this, 7));
                    ((Download_Activity) this.target).dialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                try {
                    ((Like_Activity) this.target).loadingDialog = new Dialog((Like_Activity) this.target);
                    ((Like_Activity) this.target).loadingDialog.setCancelable(true);
                    Objects.requireNonNull(((Like_Activity) this.target).loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ((Like_Activity) this.target).loadingDialog.setContentView(R.layout.dialogfvrt);
                    TextView deleteButton2 = ((Like_Activity) this.target).loadingDialog.findViewById(R.id.delete_btn);
                    TextView cancel2 = ((Like_Activity) this.target).loadingDialog.findViewById(R.id.cancel_btn);
                    deleteButton2.setOnClickListener(new ClickHandler(this, position, 6));
                    cancel2.setOnClickListener(new DialogAction(this, 9));
                    ((Like_Activity) this.target).loadingDialog.show();
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                return;
        }

    }

    /**
     * Kind 3 opens Play_Funny_Activity over Download_Activity's list; other kinds start
     * Like_Activity's own player. An item with view type 1 is ignored.
     */
    public final void onItemClick(Video_Model video, int position) {
        switch (kind) {
            case 3: {
                try {
                    if (((Download_Activity) this.target).videoList.get(position).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception exception) {
                    // If the lookup throws, for example for a position outside the list, it is
                    // logged and the click goes on as for an ordinary item.
                    exception.printStackTrace();
                }
                Download_Activity activity = (Download_Activity) this.target;
                activity.getClass();
                try {
                    Intent intent = new Intent(activity.getApplicationContext(), Play_Funny_Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("TokenNextPage", "0");
                    intent.putExtra("type", "latest");
                    intent.putExtra("format", "p");
                    // The static shared list is cleared and refilled with this activity's list
                    // just before the start, so it lines up with the position in the intent.
                    ArrayList<Video_Model> sharedVideos = First_Activity.sharedVideoList;
                    sharedVideos.clear();
                    sharedVideos.addAll(activity.videoList);
                    activity.startActivity(intent);
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    if (((Like_Activity) this.target).favoriteVideos.get(position).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                }
                Like_Activity activity = (Like_Activity) this.target;
                // The selection is saved before startPlayer is passed the saved position, and
                // clickCount rises once per handled click even if startPlayer throws.
                activity.selectedPosition = position;
                activity.selectedVideo = video;
                AppData.clickCount++;
                try {
                    Like_Activity.startPlayer(activity, activity.selectedPosition);
                } catch (Exception exception4) {
                    exception4.printStackTrace();
                }
                return;
            }
        }

    }

    /**
     * Kind 15, which no switch here names, so kind-based methods take their default branch; the
     * u3_2 constructor's kind 25 behaves the same.
     */
    public TaggedDelegate(m1_2 client) {
        this(client, 15);

    }

    public TaggedDelegate(u3_2 source) {
        this(source, 25);

    }

    /**
     * A null Field fails here rather than later in toString.
     */
    public TaggedDelegate(Field field) {
        this(Objects.requireNonNull(field), 23);
    }

    /**
     * target becomes a new t_2 built from context and options, with kind 6; the k6.h_2 constructor
     * uses kind 7.
     */
    public TaggedDelegate(Context context, g6.n_2 options) {
        this(new t_2(context, options), 6);

    }

    public TaggedDelegate(k6.h_2 source) {
        this(source, 7);
    }
}
