package app.video;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.work.impl.WorkDatabase;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Cat;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.home.PlayFunnyHolderAdListener;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.melvalia.video.tiki.moj.snack.VideoFiles;
import com.unity3d.ads.UnityAds;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import app.ads.AdEventRouter;
import app.ads.InterstitialAdManager;
import cn.jzvd.Jzvd;
import animatable.AnimatableKeyframes;
import animvalue.KeyframeEntry;
import kotlin.jvm.internal.Intrinsics;
import coordinator.CoordinatorHost;
import androidx.core.util.Pools;
import androidx.core.util.ObjectsCompat;
import customads.CustomAd;
import download.DownloadProgress;
import download.DownloadPauseListener;
import download.DownloadProgressListener;
import app.video.ui.HomeVideoActionListener;
import app.video.ui.VideoActionListener;
import glide.DecodeJob;
import glide.DiskCacheProvider;
import keyframeanim.KeyframeAnimator;
import keyframeanim.PathKeyframes;
import keyframeanim.PointKeyframes;
import glide.PoolableDigestContainer;
import app.listeners.DelegateHolder;
import app.listeners.GuardedAdShowListener;
import app.listeners.ShowAdListener;
import app.listeners.ReportDialogListener;
import app.listeners.AdShowCallback;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import androidx.core.util.Pair;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import viewcompat.InsetsControllerApi23;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerBase;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ViewSupport;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shared callback object; what each method does depends on {@code kind}.
 */
public class VideoActionHandler implements OnApplyWindowInsetsListener, AnimatableKeyframes, FactoryPools.Factory, ByteArrayLoader.Converter, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, com.bumptech.glide.load.data.DataRewinder,
        DownloadPauseListener, DownloadProgressListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public VideoActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public VideoActionHandler(ViewGroup viewGroup) {
        // Kind 6 always holds the view group's overlay, not the view group itself.
        this.kind = 6;
        this.target = viewGroup.getOverlay();
    }

    public VideoActionHandler(Window window, View view) {
        this.kind = 3;
        int sdk = Build.VERSION.SDK_INT;
        // The insets controller is picked by SDK level, newest first. Each branch covers the range
        // from its bound up to the previous one: 30 and up, 26 to 29, 23 to 25, below 23.
        if (sdk >= Build.VERSION_CODES.R) {
            this.target = new InsetsControllerApi30(window);
        } else if (sdk >= Build.VERSION_CODES.O) {
            this.target = new InsetsControllerApi26(window, view);
        } else if (sdk >= Build.VERSION_CODES.M) {
            this.target = new InsetsControllerApi23(window, view);
        } else {
            this.target = new InsetsControllerBase(window, view);
        }
    }

    public VideoActionHandler(WorkDatabase workDatabase) {
        this.kind = 8;
        // The database is checked before it is stored, so a null argument fails here rather than
        // on first use.
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    @Override
    public void onRefresh() {
        // The target's type is fixed by kind. Any kind other than 22, 26 or 27 is treated as a
        // Live_Activity, and a mismatched target fails with ClassCastException.
        switch (this.kind) {
            case 22:
                ((Fragment_Cat) this.target).loadCategories();
                return;
            case 26:
                ((Download_Activity) this.target).loadDownloads();
                return;
            case 27:
                ((Like_Activity) this.target).reloadFavorites();
                return;
            default:
                ((Live_Activity) this.target).loadVideos();
                return;
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Object rewindAndGet() {
        // The position is rewound on every call, so each consumer reads the whole buffer from the
        // start, even if an earlier read advanced it.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        byteBuffer.position(0);
        return byteBuffer;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return new UriLoader(this);
    }

    @Override
    public void teardown() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorHost coordinatorLayout = (CoordinatorHost) this.target;
        // Work is done only when the insets actually change. Repeated dispatches of equal insets
        // skip the redraw and relayout.
        if (!ObjectsCompat.equals(coordinatorLayout.S, insets)) {
            coordinatorLayout.S = insets;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.T = hasTopInset;
            // The layout needs to draw only while there is a top inset or a background. Otherwise
            // onDraw is skipped.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            WindowInsetsCompat insetsImpl = insets;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    // A child that fits system windows and has a behavior is given the insets, and
                    // what it leaves goes on to the next child and back to the caller.
                    if (ViewCompat.getFitsSystemWindows(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null) {
                        insets = insetsImpl = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior().onApplyWindowInsets(coordinatorLayout, childAt, insetsImpl);
                    }
                    // The loop stops as soon as a child that fits system windows and has a
                    // behavior finds the insets consumed.
                    if (ViewCompat.getFitsSystemWindows(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public KeyframeAnimator createFetcher() {
        List list = (List) this.target;
        // Only the first entry decides the animator type. A static first entry selects point
        // keyframes, anything else selects path keyframes. The list must not be empty, or get(0)
        // throws.
        return ((KeyframeEntry) list.get(0)).isStatic() ? new PointKeyframes(1, list) : new PathKeyframes(list);
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 10:
                // For kind 10, the target must be a Pair whose first element is a
                // DiskCacheProvider and whose second is a Pools.Pool.
                return new DecodeJob((DiskCacheProvider) ((Pair) this.target).first, (Pools.Pool) ((Pair) this.target).second);
            default:
                try {
                    // A missing SHA-256 algorithm is turned into an unchecked exception, so
                    // callers need no checked handler.
                    return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e10) {
                    throw new RuntimeException(e10);
                }
        }
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public List getList() {
        return (List) this.target;
    }

    @Override
    public boolean isSingle() {
        List list = (List) this.target;
        // The list counts as single only when it holds exactly one entry and that entry is static.
        // An empty list is not single.
        return list.size() == 1 && ((KeyframeEntry) list.get(0)).isStatic();
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        switch (this.kind) {
            case 18:
                // Progress is a whole percent from 0 to 100. Multiplying before dividing keeps
                // precision: 512 of 2048 bytes gives 51200 / 2048 = 25. The product is computed as
                // a long, so large byte counts do not overflow int.
                long percent = (progress.currentBytes * 100) / progress.totalBytes;
                HomeVideoActionListener downloadTask = (HomeVideoActionListener) this.target;
                downloadTask.holder.binding.progressBar.setProgress((int) percent);
                downloadTask.holder.binding.progressText.setText(((int) percent) + "%");
                return;
            default:
                long percent2 = (progress.currentBytes * 100) / progress.totalBytes;
                VideoActionListener saveTask = (VideoActionListener) this.target;
                saveTask.holder.binding.progressBar.setProgress((int) percent2);
                saveTask.holder.binding.progressText.setText(((int) percent2) + "%");
                return;
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * The reason buttons of the report dialog go to the screen, whose onClick keeps the chosen
     * reason for the report.
     */
    private static void bindReasons(Dialog dialog, View.OnClickListener screen) {
        dialog.findViewById(R.id.copyright).setOnClickListener(screen);
        dialog.findViewById(R.id.sexual).setOnClickListener(screen);
        dialog.findViewById(R.id.other).setOnClickListener(screen);
    }

    public void showReportDialog(Video_Model video_Model) {
        // Kinds 23, 24 and 25 map to the funny, home and status fragments. Every other kind maps
        // to the play activity. The last argument of ReportDialogListener (0 to 3) identifies the
        // same screen.
        switch (this.kind) {
            case 23:
                try {
                    Dialog dialog = new Dialog(((Fragment_Funny) this.target).requireActivity());
                    // FEATURE_NO_TITLE is requested before setContentView: window features must
                    // be set before content is added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_reporting);
                    dialog.show();
                    ((TextView) dialog.findViewById(R.id.ok_btn)).setOnClickListener(new ReportDialogListener(this, dialog, video_Model, 0));
                    bindReasons(dialog, (Fragment_Funny) this.target);
                    return;
                } catch (Exception e10) {
                    e10.printStackTrace();
                    return;
                }
            case 24:
                try {
                    Dialog dialog2 = new Dialog(((Fragment_Home) this.target).requireActivity());
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setCancelable(true);
                    dialog2.setContentView(R.layout.dialog_reporting);
                    dialog2.show();
                    ((TextView) dialog2.findViewById(R.id.ok_btn)).setOnClickListener(new ReportDialogListener(this, dialog2, video_Model, 1));
                    bindReasons(dialog2, (Fragment_Home) this.target);
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    return;
                }
            case 25:
                try {
                    Dialog dialog3 = new Dialog(((Fragment_Status) this.target).requireActivity());
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setCancelable(true);
                    dialog3.setContentView(R.layout.dialog_reporting);
                    dialog3.show();
                    ((TextView) dialog3.findViewById(R.id.ok_btn)).setOnClickListener(new ReportDialogListener(this, dialog3, video_Model, 2));
                    bindReasons(dialog3, (Fragment_Status) this.target);
                    return;
                } catch (Exception e12) {
                    e12.printStackTrace();
                    return;
                }
            default:
                try {
                    Dialog dialog4 = new Dialog((Play_Funny_Activity) this.target);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setCancelable(true);
                    dialog4.setContentView(R.layout.dialog_reporting);
                    dialog4.show();
                    ((TextView) dialog4.findViewById(R.id.ok_btn)).setOnClickListener(new ReportDialogListener(this, dialog4, video_Model, 3));
                    bindReasons(dialog4, (Play_Funny_Activity) this.target);
                    return;
                } catch (Exception e13) {
                    e13.printStackTrace();
                    return;
                }
        }
    }

    public void shareVideo(Video_Model video_Model) {
        switch (this.kind) {
            case 23:
                // If the permission check fails, nothing is shared and the ad counter is not
                // touched.
                if (Fragment_Funny.checkStoragePermission((Fragment_Funny) this.target)) {
                    File file2;
                    // From SDK 30, the file is looked up in the app-specific movies directory. Up
                    // to 29, it is looked up in the shared public movies directory. A file saved
                    // under one scheme is not found after the device moves to the other.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        StringBuilder builder = new StringBuilder().append(((RelativeLayout) ((Fragment_Funny) this.target).binding.a).getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file2 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    } else {
                        StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file2 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    }
                    // A share sheet opens only when the video file is already on disk. Otherwise
                    // the call counts toward an interstitial ad instead.
                    if (file2.exists()) {
                        Context context = ((RelativeLayout) ((Fragment_Funny) this.target).binding.a).getContext();
                        Objects.requireNonNull(context);
                        // The file is exposed through a content URI rather than a file path, so
                        // the receiving app can read it.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        intent.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipsapp \n\niOS: https://apps.apple.com/us/app/sample-clips-app/id1000000000");
                        ((Fragment_Funny) this.target).startActivity(Intent.createChooser(intent, "Choose one..."));
                        return;
                    }
                    // The counter is shared across every screen and persists between calls, so
                    // shares of missing files on any screen add up toward the next ad. An ad is
                    // attempted only once the counter exceeds the default count. For example, with
                    // a default count of 3, the fourth such call triggers it. The counter is reset
                    // only when an ad is actually shown, so if every ad source fails, the next
                    // call tries again.
                    if (++AppData.counter > AppData.defaultCount) {
                        // Ad sources are tried in a fixed order: the interstitial, then the Unity
                        // placement, then the in-app custom ad. Only the first available one is
                        // used.
                        if (InterstitialAdManager.interstitialAd != null) {
                            AppData.counter = 0;
                            Jzvd.releaseAllVideos();
                            InterstitialAdManager.interstitialAd.show(((Fragment_Funny) this.target).requireActivity());
                            // The dismiss callback is attached after show(). The tag passed to it
                            // (1, 3, 5 or 9) tells it which screen started the ad.
                            InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this, 1));
                            return;
                        } else if (InterstitialAdManager.unityAdLoaded) {
                            AppData.counter = 0;
                            GuardedAdShowListener listener = new GuardedAdShowListener(this);
                            Jzvd.releaseAllVideos();
                            UnityAds.show(((Fragment_Funny) this.target).requireActivity(), AppData.interstitialPlacementName, listener);
                            return;
                        } else {
                            try {
                                // The custom ad is placed in the custom_ads container of the
                                // hosting activity, so the root view's context must be a
                                // First_Activity.
                                CustomAd customAd = new CustomAd(((RelativeLayout) ((Fragment_Funny) this.target).binding.a).getContext(), (RelativeLayout) ((First_Activity) ((RelativeLayout) ((Fragment_Funny) this.target).binding.a).getContext()).findViewById(R.id.custom_ads), new DelegateHolder(this, 0));
                                // If the custom ad cannot be shown, the counter keeps its
                                // incremented value, so the next call retries.
                                if (customAd.tryShow()) {
                                    AppData.counter = 0;
                                    Jzvd.releaseAllVideos();
                                    return;
                                }
                                return;
                            } catch (Exception e10) {
                                e10.printStackTrace();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 24:
                if (Fragment_Home.checkPermission((Fragment_Home) this.target)) {
                    File file3;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        Context context = ((RelativeLayout) ((Fragment_Home) this.target).binding.a).getContext();
                        Objects.requireNonNull(context);
                        StringBuilder builder = new StringBuilder().append(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file3 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    } else {
                        StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file3 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    }
                    if (file3.exists()) {
                        Context context2 = ((RelativeLayout) ((Fragment_Home) this.target).binding.a).getContext();
                        Objects.requireNonNull(context2);
                        Uri uriForFile2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".provider", file3);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent2.putExtra("android.intent.extra.STREAM", uriForFile2);
                        intent2.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipsapp \n\niOS: https://apps.apple.com/us/app/sample-clips-app/id1000000000");
                        ((Fragment_Home) this.target).startActivity(Intent.createChooser(intent2, "Choose one..."));
                        return;
                    }
                    if (++AppData.counter > AppData.defaultCount) {
                        if (InterstitialAdManager.interstitialAd != null) {
                            AppData.counter = 0;
                            Jzvd.releaseAllVideos();
                            InterstitialAdManager.interstitialAd.show(((Fragment_Home) this.target).requireActivity());
                            InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this, 3));
                            return;
                        } else if (InterstitialAdManager.unityAdLoaded) {
                            AppData.counter = 0;
                            ShowAdListener listener2 = new ShowAdListener(this);
                            Jzvd.releaseAllVideos();
                            UnityAds.show(((Fragment_Home) this.target).requireActivity(), AppData.interstitialPlacementName, listener2);
                            return;
                        } else {
                            try {
                                CustomAd customAd2 = new CustomAd(((RelativeLayout) ((Fragment_Home) this.target).binding.a).getContext(), (RelativeLayout) ((First_Activity) ((RelativeLayout) ((Fragment_Home) this.target).binding.a).getContext()).findViewById(R.id.custom_ads), new DelegateHolder(this, 1));
                                if (customAd2.tryShow()) {
                                    AppData.counter = 0;
                                    Jzvd.releaseAllVideos();
                                    return;
                                }
                                return;
                            } catch (Exception e11) {
                                e11.printStackTrace();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 25:
                if (Fragment_Status.checkStoragePermission((Fragment_Status) this.target)) {
                    File file4;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        StringBuilder builder = new StringBuilder().append(((RelativeLayout) ((Fragment_Status) this.target).binding.a).getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file4 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    } else {
                        StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file4 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    }
                    if (file4.exists()) {
                        Uri uriForFile3 = FileProvider.getUriForFile(((RelativeLayout) ((Fragment_Status) this.target).binding.a).getContext(), ((RelativeLayout) ((Fragment_Status) this.target).binding.a).getContext().getPackageName() + ".provider", file4);
                        Intent intent3 = new Intent("android.intent.action.SEND");
                        intent3.setType("video/*");
                        intent3.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent3.putExtra("android.intent.extra.STREAM", uriForFile3);
                        intent3.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipsapp \n\niOS: https://apps.apple.com/us/app/sample-clips-app/id1000000000");
                        ((Fragment_Status) this.target).startActivity(Intent.createChooser(intent3, "Choose one..."));
                        return;
                    }
                    if (++AppData.counter > AppData.defaultCount) {
                        if (InterstitialAdManager.interstitialAd != null) {
                            AppData.counter = 0;
                            Jzvd.releaseAllVideos();
                            InterstitialAdManager.interstitialAd.show(((Fragment_Status) this.target).requireActivity());
                            InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this, 5));
                            return;
                        } else if (InterstitialAdManager.unityAdLoaded) {
                            AppData.counter = 0;
                            AdShowCallback listener3 = new AdShowCallback(this);
                            Jzvd.releaseAllVideos();
                            UnityAds.show(((Fragment_Status) this.target).requireActivity(), AppData.interstitialPlacementName, listener3);
                            return;
                        } else {
                            try {
                                CustomAd customAd3 = new CustomAd(((RelativeLayout) ((Fragment_Status) this.target).binding.a).getContext(), (RelativeLayout) ((First_Activity) ((RelativeLayout) ((Fragment_Status) this.target).binding.a).getContext()).findViewById(R.id.custom_ads), new DelegateHolder(this, 2));
                                if (customAd3.tryShow()) {
                                    AppData.counter = 0;
                                    Jzvd.releaseAllVideos();
                                    return;
                                }
                                return;
                            } catch (Exception e12) {
                                e12.printStackTrace();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                if (Play_Funny_Activity.checkPermission((Play_Funny_Activity) this.target)) {
                    File file5;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        StringBuilder builder = new StringBuilder().append(((Play_Funny_Activity) this.target).getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file5 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    } else {
                        StringBuilder builder = new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/Short Video/");
                        file5 = new File(VideoFiles.appendFileName(video_Model, builder, "_ShortVideo.mp4"));
                    }
                    if (file5.exists()) {
                        Uri uriForFile4 = FileProvider.getUriForFile(((Play_Funny_Activity) this.target).getApplicationContext(), ((Play_Funny_Activity) this.target).getPackageName() + ".provider", file5);
                        Intent intent4 = new Intent("android.intent.action.SEND");
                        intent4.setType("video/*");
                        intent4.putExtra("android.intent.extra.SUBJECT", "Short Video");
                        intent4.putExtra("android.intent.extra.STREAM", uriForFile4);
                        intent4.putExtra("android.intent.extra.TEXT", "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\nPlease Install from \n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipsapp \n\niOS: https://apps.apple.com/us/app/sample-clips-app/id1000000000");
                        ((Play_Funny_Activity) this.target).startActivity(Intent.createChooser(intent4, "Choose one..."));
                        return;
                    }
                    if (++AppData.counter > AppData.defaultCount) {
                        if (InterstitialAdManager.interstitialAd != null) {
                            AppData.counter = 0;
                            Jzvd.releaseAllVideos();
                            InterstitialAdManager.interstitialAd.show((Play_Funny_Activity) this.target);
                            InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this, 9));
                            return;
                        } else if (InterstitialAdManager.unityAdLoaded) {
                            AppData.counter = 0;
                            PlayFunnyHolderAdListener listener4 = new PlayFunnyHolderAdListener(this);
                            Jzvd.releaseAllVideos();
                            UnityAds.show((Play_Funny_Activity) this.target, AppData.interstitialPlacementName, listener4);
                            return;
                        } else {
                            try {
                                CustomAd customAd4 = new CustomAd(((RelativeLayout) ((Play_Funny_Activity) this.target).binding.root).getContext(), (RelativeLayout) ((Play_Funny_Activity) this.target).binding.customAds, new DelegateHolder(this, 6));
                                if (customAd4.tryShow()) {
                                    AppData.counter = 0;
                                    Jzvd.releaseAllVideos();
                                    return;
                                }
                                return;
                            } catch (Exception e13) {
                                e13.printStackTrace();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This only runs each screen's permission check, with the same kind-to-screen mapping as the
     * other methods. The result is discarded.
     */
    public void checkStorage() {
        switch (this.kind) {
            case 23:
                Fragment_Funny.checkStoragePermission((Fragment_Funny) this.target);
                return;
            case 24:
                Fragment_Home.checkPermission((Fragment_Home) this.target);
                return;
            case 25:
                Fragment_Status.checkStoragePermission((Fragment_Status) this.target);
                return;
            default:
                Play_Funny_Activity.checkPermission((Play_Funny_Activity) this.target);
                return;
        }
    }
}
