/*
 * Adapter that implements many callback and factory interfaces: each constructor stores one target
 * object and a kind number, and each method casts target to the type it needs. Apart from the int
 * constructor, only onAdLoaded and onReady branch on kind. Every other method relies on its
 * constructor having stored the matching type, so calling it on a holder built for another role
 * throws ClassCastException.
 */
package app.listeners;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import app.ads.AdCallback;
import app.video.VideoActionHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.nr;
import com.google.android.material.behavior.SwipeDismissBehavior;

import exoplayer.MediaCodecAudioRenderer;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import n2.u;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.service.b1_2;
import analytics.service.h1_2;
import analytics.service.l0_2;
import analytics.service.l1_2;
import analytics.service.m1_2;
import analytics.service.s0_2;
import analytics.service.u0_2;

import okhttp3.ResponseBody;

public final class DelegateHolder implements AdCallback, SwipeRefreshLayout.OnRefreshListener, y5.b_2, b5_2, ib.b_2, jb.a_2, tasks.SuccessContinuation, com.google.gson.internal.ObjectConstructor, id.b_2, org.chromium.net.c_2, retrofit2.Converter {
    /**
     * Set by the constructors and replaced by d(); null after the kind 17 and SwipeDismissBehavior
     * constructors.
     */
    public Object target;
    /**
     * Fixed at 19 by the Context constructor, 16 by the SwipeDismissBehavior one and 8 by the
     * audio renderer one.
     */
    public int kind;

    public DelegateHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a Cat_Select; a pull-to-refresh reloads its videos.
     */
    @Override
    public void onRefresh() {
        ((Cat_Select) this.target).loadVideos();
    }

    @Override
    public void b(Bundle bundle, String type) {
        kb.l_2 receiver = (kb.l_2) this.target;
        // Target stays null until d() registers a receiver, so events arriving earlier are
        // dropped.
        if (receiver != null) {
            try {
                // Example: event "buy" with bundle {qty: 2} becomes
                // $A$:{"name":"buy","parameters":{"qty":2}}, stamped with wall-clock milliseconds
                // minus core.d.
                String format = String.format("$A$:%s", new Object[]{buildEventJson(bundle, type)});
                kb.n_2 core = receiver.a;
                long elapsed = System.currentTimeMillis() - core.d;
                kb.k_2 controller = core.g;
                controller.d.f(new kb.i_2(controller, elapsed, format));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    @Override
    public void c(d5_2 value) {
        ((nr) this.target).c(value);
    }

    /**
     * Stores the receiver that b() forwards to, replacing whatever target was held.
     */
    @Override
    public void d(kb.l_2 receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Target must be a File; the caller must close the returned channel, which also closes the
     * stream opened here.
     */
    @Override
    public FileChannel e() throws FileNotFoundException {
        return new FileInputStream((File) this.target).getChannel();
    }

    /**
     * Runs the restore check at once, so preferences restored from a backup are wiped before any
     * other use of this holder.
     */
    public DelegateHolder(Context context) {
        this.kind = 19;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        checkRestoredState(context);
    }

    /**
     * The marker file lives in the no-backup directory, so it is absent after a backup restore;
     * finding no marker while the preferences already hold entries is taken as a restore and
     * clears them.
     */
    public void checkRestoredState(Context context) {
        File noBackupDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            // False means another caller created the marker after the exists check, and the
            // preferences are then left alone.
            if (file.createNewFile()) {
                boolean empty;
                // Locks on this, as clearPrefs does, so this read never overlaps a clear.
                synchronized (this) {
                    empty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPrefs();
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Target must be another Retrofit converter; a null result becomes Optional.empty().
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody value = (ResponseBody) obj;
        return Optional.ofNullable(((retrofit2.Converter) this.target).convert(value));
    }

    /**
     * Target supplies the clock. DEFAULT gets 30000 and 86400000 ms (30 s, 24 h), HIGHEST 1000 and
     * 86400000, and VERY_LOW 86400000 twice plus DEVICE_IDLE; the build throws unless every t5.c_2
     * constant got an entry, so a new constant needs one here.
     */
    @Override
    public Object get() {
        e6.a_2 clock = (e6.a_2) ((vd.a_2) this.target).get();
        n2.l_2 configBuilder = new n2.l_2(9);
        t5.c_2 defaultPriority = t5.c_2.DEFAULT;
        u defaultValue = new u(23);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultValue.I = defaultFlags;
        defaultValue.G = 30000L;
        defaultValue.H = 86400000L;
        b6.b_2 defaultConfig = defaultValue.l();
        ((Map) configBuilder.H).put(defaultPriority, defaultConfig);
        t5.c_2 highestPriority = t5.c_2.HIGHEST;
        u highestValue = new u(23);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestValue.I = highestFlags;
        highestValue.G = 1000L;
        highestValue.H = 86400000L;
        b6.b_2 highestConfig = highestValue.l();
        ((Map) configBuilder.H).put(highestPriority, highestConfig);
        t5.c_2 veryLowPriority = t5.c_2.VERY_LOW;
        u veryLowValue = new u(23);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowValue.I = emptyFlags;
        veryLowValue.G = 86400000L;
        veryLowValue.H = 86400000L;
        b6.d_2[] flags = {b6.d_2.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowValue.I = veryLowFlags;
        b6.b_2 veryLowConfig = veryLowValue.l();
        ((Map) configBuilder.H).put(veryLowPriority, veryLowConfig);
        configBuilder.G = clock;
        // Checked after assignment, so a null clock from target fails here.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        if (((Map) configBuilder.H).keySet().size() < t5.c_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) configBuilder.H;
        // The builder gets a fresh map, leaving it no reference to the configured one.
        configBuilder.H = new HashMap<>();
        e6.a_2 builtClock = (e6.a_2) configBuilder.G;
        return new b6.a_2(builtClock, configs);
    }

    /**
     * commit() writes synchronously, so the clear is on disk when this returns.
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Target must be a Map, as kind 22 provides; with that ConcurrentHashMap a null key throws
     * NullPointerException.
     */
    public Object getValue(String key) {
        return ((Map) this.target).get(key);
    }

    /**
     * Target is the renderer; the error is logged, then posted to the dispatcher's handler, or
     * dropped when there is none.
     */
    public void onAudioSinkError(Exception exc) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        exoplayer.AudioEventDispatcher eventDispatcher = ((MediaCodecAudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new exoplayer.AudioEventTask(eventDispatcher, exc, 0));
        }
    }

    /**
     * Ignores its input and yields a completed task holding true.
     */
    @Override
    public tasks.TaskImpl then(Object obj) {
        return tasks.Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Peeks consecutive ID3 tags at the current position and decodes only the first. It needs the
     * 10-byte ParsableByteArray target from the int constructor to hold each header.
     */
    public Metadata readId3Tag(ExtractorInput input, Id3Decoder.FramePredicate predicate) throws IOException {
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Input ending before a full 10-byte header ends the scan instead of failing.
                input.peekFully(((ParsableByteArray) this.target).getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            ((ParsableByteArray) this.target).setPosition(0);
            // 4801587 is the "ID3" tag identifier
            if (((ParsableByteArray) this.target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.target).skipBytes(3);
            // Synchsafe uses 7 bits per byte: size bytes 00 00 02 01 give 2*128+1 = 257, so
            // tagLength is 267.
            int tagSize = ((ParsableByteArray) this.target).readSynchSafeInt();
            int tagLength = tagSize + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(((ParsableByteArray) this.target).getData(), 0, tagData, 0, 10);
                input.peekFully(tagData, 10, tagSize);
                metadata = new Id3Decoder(predicate).decode(tagData, tagLength);
            } else {
                input.advancePeekPosition(tagSize);
            }
            peekedBytes += tagLength;
        }
        // Leaves the peek position just past all tags and the read position unmoved; tags of 267
        // and 110 bytes leave it 377 bytes in.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Level 3 has no case of its own and, like any level outside 1 to 5, uses the default writer;
     * in cases 1 and 4, z takes precedence over z2.
     */
    public void dispatchLog(int level, String message, List args, boolean z, boolean z2) {
        u0_2 logger;
        s0_2 writer;
        // level is 1-based, so level - 1 picks the case; z and z2 pick among the three writers in
        // cases 1 and 4.
        switch (level - 1) {
            case 0:
                logger = ((m1_2) ((h1_2) this.target).G).N;
                m1_2.j(logger);
                writer = logger.S;
                break;
            case 1:
                if (z) {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.M;
                    break;
                } else if (!z2) {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.N;
                    break;
                } else {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.L;
                    break;
                }
            case 3:
                logger = ((m1_2) ((h1_2) this.target).G).N;
                m1_2.j(logger);
                writer = logger.T;
                break;
            case 4:
                if (z) {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.P;
                    break;
                } else if (!z2) {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.Q;
                    break;
                } else {
                    logger = ((m1_2) ((h1_2) this.target).G).N;
                    m1_2.j(logger);
                    writer = logger.O;
                    break;
                }
            default:
                logger = ((m1_2) ((h1_2) this.target).G).N;
                m1_2.j(logger);
                writer = logger.R;
                break;
        }
        int size = args.size();
        if (size == 0) {
            writer.b(message);
        } else if (size == 1) {
            writer.c(message, args.get(0));
        } else if (size == 2) {
            writer.d(message, args.get(0), args.get(1));
        } else if (size != 3) {
            writer.b(message);
        } else {
            writer.e(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Target is the declared type; EnumMap<Color, String> gives new EnumMap(Color.class), while a
     * raw EnumMap or a key that is not a Class throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (keyType instanceof Class) {
            return new EnumMap((Class) keyType);
        } else {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
    }

    /**
     * Kind 10 holds a SparseArray, 22 a ConcurrentHashMap, 17 nothing (target stays null), and
     * every other kind a ParsableByteArray of size 10.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new SparseArray();
                return;
            case 17:
                return;
            case 22:
                this.target = new ConcurrentHashMap();
                return;
            default:
                // Ten bytes hold one ID3 header, the buffer that readId3Tag needs.
                this.target = new ParsableByteArray(10);
                return;
        }
    }

    public DelegateHolder(MediaCodecAudioRenderer renderer) {
        this(renderer, 8);
    }

    /**
     * Kind 23 expects a k0.a_2 target and any other kind an rd.a_2; each puts one key/value pair
     * into a map reached through the target.
     */
    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 23:
                k0.a_2 pending = (k0.a_2) target;
                ((kd.a_2) pending.I).b.put(((id.c_2) pending.H).a, (nd.d_2) pending.G);
                break;
            default:
                rd.a_2 registration = (rd.a_2) target;
                registration.H.b.put(registration.G.a, (td.b_2) registration.I);
                break;
        }
    }

    /**
     * False when no time was recorded; otherwise true once the time since it exceeds the value of
     * L.u(null, l0_2.R). For example, stored 1000, now 5000 and limit 3000 give 4000 > 3000.
     */
    public boolean isExpired() {
        if (!hasRecordedTime()) {
            return false;
        }
        ((m1_2) this.target).S.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        b1_2 prefs = ((m1_2) this.target).M;
        m1_2.h(prefs);
        return currentTimeMillis - prefs.b0.a_4() > ((m1_2) this.target).L.u(null, l0_2.R);
    }

    /**
     * Stores the bundle as a path-plus-query string with the current time, which hasRecordedTime
     * and isExpired later read; skipped when f() is true. Example: name "" and {a: "1"} store
     * "auto?a=1".
     */
    public void recordDeepLink(Bundle bundle, String name) {
        l1_2 scheduler = ((m1_2) this.target).O;
        m1_2.j(scheduler);
        scheduler.n();
        if (!((m1_2) this.target).f()) {
            String deepLink = "";
            if (!bundle.isEmpty()) {
                if (name.isEmpty()) {
                    name = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(name);
                for (String next : bundle.keySet()) {
                    // getString yields null for a value that is not a String.
                    builder.appendQueryParameter(next, bundle.getString(next));
                }
                deepLink = builder.build().toString();
            }
            // An empty bundle produces no link, so the stored link and time stay as they were.
            if (!TextUtils.isEmpty(deepLink)) {
                b1_2 prefs = ((m1_2) this.target).M;
                m1_2.h(prefs);
                prefs.a0.m(deepLink);
                b1_2 timePrefs = ((m1_2) this.target).M;
                m1_2.h(timePrefs);
                ((m1_2) this.target).S.getClass();
                timePrefs.b0.c(System.currentTimeMillis());
            }
        }
    }

    /**
     * A stored time of 0 or less counts as none, which also makes isExpired false.
     */
    public boolean hasRecordedTime() {
        b1_2 prefs = ((m1_2) this.target).M;
        m1_2.h(prefs);
        return prefs.b0.a_4() > 0L;
    }

    /**
     * Fading runs from 10% to 60% of the swipe distance, both clamped to 0 to 1, and only
     * start-to-end swipes dismiss.
     */
    public DelegateHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 16;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * Target is a VideoActionHandler whose own target is cast by kind: 0 Fragment_Funny, 1
     * Fragment_Home, 2 Fragment_Status, anything else Play_Funny_Activity, each acted on at its
     * current position.
     */
    @Override
    public void onReady() {
        switch (kind) {
            case 0:
                Fragment_Funny funny = (Fragment_Funny) ((VideoActionHandler) target).target;
                Fragment_Funny.onPageSelected(funny, funny.currentPosition);
                return;
            case 1:
                Fragment_Home home = (Fragment_Home) ((VideoActionHandler) target).target;
                home.onVideoPageChanged(home.currentPosition);
                return;
            case 2:
                Fragment_Status status = (Fragment_Status) ((VideoActionHandler) target).target;
                Fragment_Status.showAdAndMarkViewed(status, status.currentPosition);
                return;
            default:
                Play_Funny_Activity player = (Play_Funny_Activity) ((VideoActionHandler) target).target;
                Play_Funny_Activity.onPageChanged(player, player.position);
                return;
        }
    }

    /**
     * Gives {"name": name, "parameters": {...}} with every bundle entry copied into parameters.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String next : bundle.keySet()) {
            // JSONObject.put with a null value removes the key, so null bundle entries are absent
            // from parameters.
            parameters.put(next, bundle.get(next));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
}
