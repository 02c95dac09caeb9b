/*
 * Feeds a RecyclerView with a list of Video_Model rows in one of three modes, fixed by which
 * constructor is used. The mode picks the video holder class, the click listener class and the
 * favourites check. Every constructor also opens a DatabaseHelper, runs Initializer and configures
 * the download engine. getItemViewType reads each row's viewtype: video rows (type 0) are bound
 * here, and others get an AdSlotViewHolder. On bind, a video row writes its local file into
 * videoFile and plays that file when it exists inside the Short Video folder, else the remote URL.
 */
package app.video.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.ViewGroup;

import util.LayoutHelper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;

import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;

import binding.ItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import download.DownloadCore;

import app.snack.db.DatabaseHelper;

import download.DownloadQueue;
import download.DownloaderComponents;

import download.DownloadHttpClient;

import androidx.core.content.ContextCompat;

import startup.Initializer;

import download.DownloadInitTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list; each element is cast to Video_Model on use. An element of another type, or a
     * position past the end, makes getItemViewType return 3.
     */
    public final List videos;
    public final VideoActionHandler listener;
    /**
     * Overwritten on every bind of a video row, so it names the file of the row bound last, not
     * necessarily the row clicked; HomeDownloadShareCallback copies it when it is built.
     */
    public File videoFile;
    /**
     * One helper per adapter; the bind step reads favourites through it and
     * HomeDownloadShareCallback records downloads through it.
     */
    public DatabaseHelper manager;
    // selects which holder and listener types are used
    public final int viewMode;

    /**
     * Mode 0, bound with FunnyVideoHolder and ActionClickListener.
     */
    public VideoAdapter(Context context, ArrayList videos, VideoActionHandler listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        viewMode = 0;
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.manager = new DatabaseHelper(context);

        Initializer.initialize(context);

        // configure the download engine
        DownloadHttpClient httpClient = new DownloadHttpClient();
        // DownloaderComponents.instance is shared, so each new adapter replaces the timeouts, user
        // agent, HTTP client and database helper set by any earlier one.
        DownloaderComponents settings = DownloaderComponents.instance;
        settings.readTimeout = 20000;
        settings.connectTimeout = 20000;
        settings.userAgent = "PRDownloader";
        settings.httpClient = httpClient;
        settings.dbHelper = new AdapterToggleAction(context);
        // execute returns at once, so the init task may still be running on the background
        // executor when DownloadQueue.initialize is called.
        DownloadCore.getInstance().executorSupplier.backgroundExecutor.execute(new DownloadInitTask());
        DownloadQueue.initialize();
    }

    /**
     * Mode 1, bound with HomeVideoHolder and HomeVideoActionListener; the int argument only picks
     * this overload and its value is not read.
     */
    public VideoAdapter(Context context, ArrayList videos, VideoActionHandler listener,int unused) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        viewMode=1;
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.manager = new DatabaseHelper(context);

        Initializer.initialize(context);

        // configure the download engine
        DownloadHttpClient httpClient = new DownloadHttpClient();
        DownloaderComponents settings = DownloaderComponents.instance;
        settings.readTimeout = 20000;
        settings.connectTimeout = 20000;
        settings.userAgent = "PRDownloader";
        settings.httpClient = httpClient;
        settings.dbHelper = new AdapterToggleAction(context);
        DownloadCore.getInstance().executorSupplier.backgroundExecutor.execute(new DownloadInitTask());
        DownloadQueue.initialize();
    }

    /**
     * Mode 2, bound with VideoItemViewHolder and VideoActionListener. The Object argument is not
     * read, and a null literal there also resolves to this overload since int cannot take null.
     */
    public VideoAdapter(Context context, ArrayList videos, VideoActionHandler listener, Object obj) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;

        viewMode=2;
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        manager = new DatabaseHelper(context);

        Initializer.initialize(context);

        // configure the download engine
        DownloadHttpClient httpClient = new DownloadHttpClient();
        DownloaderComponents settings = DownloaderComponents.instance;
        settings.readTimeout = 20000;
        settings.connectTimeout = 20000;
        settings.userAgent = "PRDownloader";
        settings.httpClient = httpClient;
        settings.dbHelper = new AdapterToggleAction(context);
        DownloadCore.getInstance().executorSupplier.backgroundExecutor.execute(new DownloadInitTask());
        DownloadQueue.initialize();
    }

    /**
     * All modes count every list element, ad rows included, since ad slots are list entries marked
     * by their viewtype.
     */
    @Override
    public final int getItemCount() {
        switch (viewMode) {
            case 2:
                return videos.size();
            case 1:
                return videos.size();
            case 0:
                return videos.size();
            default:
                return videos.size();
        }
    }

    /**
     * All three video holder classes inflate the same adapter_home_slider layout; the modes differ
     * in the holder class and in the extra argument given to AdSlotViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder baseViewHolder = null;
        // Any type other than a video (0) gets the ad row, which loads its own ad: 1, and also 2
        // and 3, so that every type has a holder.
        switch (viewMode) {
            case 2:
                if (viewType == 0) {
                    baseViewHolder = new VideoItemViewHolder(this, LayoutHelper.inflate(viewGroup, R.layout.adapter_home_slider, viewGroup, false));
                } else {
                    baseViewHolder = new AdSlotViewHolder(this, LayoutHelper.inflate(viewGroup, R.layout.native_slider,viewGroup, false), null);
                }
                return baseViewHolder;
            case 1:
                if (viewType == 0) {
                    // Mode 1 type 0 gets HomeVideoHolder, whose binding HomeDownloadShareCallback
                    // later changes.
                    baseViewHolder = new HomeVideoHolder(this, LayoutHelper.inflate(viewGroup, R.layout.adapter_home_slider, viewGroup, false));
                } else {
                    baseViewHolder = new AdSlotViewHolder(this, LayoutHelper.inflate(viewGroup, R.layout.native_slider,viewGroup, false), 0);
                }
                return baseViewHolder;
            case 0:
                if (viewType == 0) {
                    // Mode 0 type 0 gets FunnyVideoHolder; its ad holder uses the two-argument
                    // constructor.
                    baseViewHolder = new FunnyVideoHolder(this, LayoutHelper.inflate(viewGroup, R.layout.adapter_home_slider, viewGroup, false));
                } else {
                    baseViewHolder = new AdSlotViewHolder(this, LayoutHelper.inflate(viewGroup, R.layout.native_slider,viewGroup, false));
                }
        }
        // Reached after the mode 0 case, which has no return of its own, or for a viewMode outside
        // 0 to 2, which no constructor sets.
        return baseViewHolder;
    }

    /**
     * Only rows whose type is 0 are filled in; ad rows get nothing here. Each branch catches every
     * exception, so a failed step leaves the rest of the row as the recycled holder last showed
     * it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // AUTOMATIC lets Glide choose which cached form of the thumbnail to keep.
        DiskCacheStrategy options = DiskCacheStrategy.AUTOMATIC;
        switch (viewMode) {
            case 2:
                if (getItemViewType(position) == 0) {
                    try {
                        // The cast assumes onCreateViewHolder made this holder for type 0; a
                        // mismatch throws ClassCastException, which the outer catch prints.
                        VideoItemViewHolder videoViewHolder = (VideoItemViewHolder) viewHolder;
                        ItemBinding itemBinding = videoViewHolder.binding;
                        // position indexes videos directly, since ad rows are list entries and
                        // take up positions too.
                        Video_Model videoModel = (Video_Model) this.videos.get(position);
                        try {
                            // Each mode checks the favourites table of its own section. A
                            // failure here only skips the icon update, and the rest of the bind
                            // still runs.
                            if (this.manager.isInFvrtStatus(videoModel.getId())) {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_click));
                            } else {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_white));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // API 30 and above use app-specific storage, the folder saveAndShare
                        // copies from; below, the public Movies folder.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            // Example: title "Cat" and id 42 give .../Short
                            // Video/Cat42_ShortVideo.mp4.
                            this.videoFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        } else {
                            // Below API 30 this public path is also what saveAndShare passes to
                            // the media scanner.
                            this.videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        }

                        // Both checks are needed. A title such as "../x" with id 5 gives a path
                        // that resolves to Movies/x5_ShortVideo.mp4, which may exist but lies
                        // outside the folder, so the row is treated as not downloaded and streams
                        // the URL.
                        if (this.videoFile.exists() && isInShortVideoFolder(this.videoFile)) {
                            // A recycled holder may still carry disabled buttons from a download
                            // on its earlier row; this branch turns them back on before showing
                            // the share icon.
                            videoViewHolder.binding.downloadButton.setClickable(true);
                            videoViewHolder.binding.shareButton.setEnabled(true);
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.share_white));
                            // Plays the local copy, so a downloaded video needs no network.
                            itemBinding.videoPlayer.setUp(this.videoFile.toString(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            // This is a static Jzvd setting, so it applies to every player, not
                            // just this row.
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        } else {
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.download_white));
                            // Not downloaded yet: streams from the remote URL and shows the
                            // download icon.
                            videoViewHolder.binding.videoPlayer.setUp(videoModel.getVid_url(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        }
                        try {
                            // The thumbnail goes into the player's poster image; a failure only
                            // loses the poster.
                            Glide.with(videoViewHolder.binding.videoPlayer.getContext()).load(videoModel.getVid_thumb()).diskCacheStrategy(options).into(itemBinding.videoPlayer.posterImageView);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // TextView marquee scrolling runs only while the view is selected.
                        itemBinding.titleText.setSelected(true);
                        itemBinding.titleText.setText(videoModel.getTitle());
                        // The disc animation is loaded and restarted on every bind.
                        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_around_center_point);
                        videoViewHolder.binding.discImage.startAnimation(loadAnimation);
                        // The last argument tells the listener which control fired: 0 for the
                        // share button, 1 for download, 2 for the favourite layout. The options
                        // layout uses ClickHandler with this mode's own code.
                        videoViewHolder.binding.shareButton.setOnClickListener(new VideoActionListener(this, videoModel, position, videoViewHolder, 0));
                        videoViewHolder.binding.downloadButton.setOnClickListener(new VideoActionListener(this, videoModel, position, videoViewHolder, 1));
                        videoViewHolder.binding.favoriteLayout.setOnClickListener(new VideoActionListener(this, videoModel, position, videoViewHolder, 2));
                        videoViewHolder.binding.optionsLayout.setOnClickListener(new ClickHandler(this, videoModel, position, 5));
                    } catch (Exception e) {
                        // A failure part way leaves the later steps undone for this row, e.g. no
                        // click listeners if the player setup throws.
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                if (getItemViewType(position) == 0) {
                    try {
                        HomeVideoHolder videoViewHolder = (HomeVideoHolder) viewHolder;
                        ItemBinding itemBinding = videoViewHolder.binding;

                        Video_Model videoModel = (Video_Model) this.videos.get(position);
                        try {
                            // Mode 1 checks favourites through isInFvrtFunny.
                            if (this.manager.isInFvrtFunny(videoModel.getId())) {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_click));
                            } else {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_white));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same path rule as mode 2, so saveAndShare finds the file this branch
                        // checked.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            this.videoFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        } else {
                            this.videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        }
                        if (this.videoFile.exists() && isInShortVideoFolder(this.videoFile)) {
                            videoViewHolder.binding.downloadButton.setClickable(true);
                            videoViewHolder.binding.shareButton.setEnabled(true);
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.share_white));
                            itemBinding.videoPlayer.setUp(this.videoFile.toString(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        } else {
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.download_white));
                            videoViewHolder.binding.videoPlayer.setUp(videoModel.getVid_url(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        }
                        try {
                            Glide.with(videoViewHolder.binding.videoPlayer.getContext()).load(videoModel.getVid_thumb()).diskCacheStrategy(options).into(itemBinding.videoPlayer.posterImageView);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        itemBinding.titleText.setSelected(true);
                        itemBinding.titleText.setText(videoModel.getTitle());
                        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_around_center_point);
                        videoViewHolder.binding.discImage.startAnimation(loadAnimation);
                        // HomeVideoActionListener carries this holder and model, which
                        // HomeDownloadShareCallback later reads to update the row and name the
                        // video.
                        videoViewHolder.binding.shareButton.setOnClickListener(new HomeVideoActionListener(this, videoModel, position, videoViewHolder, 0));
                        videoViewHolder.binding.downloadButton.setOnClickListener(new HomeVideoActionListener(this, videoModel, position, videoViewHolder, 1));
                        videoViewHolder.binding.favoriteLayout.setOnClickListener(new HomeVideoActionListener(this, videoModel, position, videoViewHolder, 2));
                        // Options code 3 here, against 5 in mode 2 and 2 in mode 0.
                        videoViewHolder.binding.optionsLayout.setOnClickListener(new ClickHandler(this, videoModel, position, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 0:
                if (getItemViewType(position) == 0) {
                    try {
                        FunnyVideoHolder videoViewHolder = (FunnyVideoHolder) viewHolder;
                        ItemBinding itemBinding = videoViewHolder.binding;
                        Video_Model videoModel = (Video_Model) this.videos.get(position);
                        try {
                            // Mode 0 checks favourites through isInFvrtFunnyNew.
                            if (this.manager.isInFvrtFunnyNew(videoModel.getId())) {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_click));
                            } else {
                                itemBinding.favoriteIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.favorite_white));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same path and folder rule as the other modes.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            this.videoFile = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        } else {
                            this.videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                        }
                        if (this.videoFile.exists() && isInShortVideoFolder(this.videoFile)) {
                            videoViewHolder.binding.downloadButton.setClickable(true);
                            videoViewHolder.binding.shareButton.setEnabled(true);
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.share_white));
                            itemBinding.videoPlayer.setUp(this.videoFile.toString(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        } else {
                            videoViewHolder.binding.downloadIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.download_white));
                            videoViewHolder.binding.videoPlayer.setUp(videoModel.getVid_url(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                        }
                        try {
                            Glide.with(videoViewHolder.binding.videoPlayer.getContext()).load(videoModel.getVid_thumb()).diskCacheStrategy(options).into(itemBinding.videoPlayer.posterImageView);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        itemBinding.titleText.setSelected(true);
                        itemBinding.titleText.setText(videoModel.getTitle());
                        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_around_center_point);
                        videoViewHolder.binding.discImage.startAnimation(loadAnimation);
                        // Mode 0 gives the same 0, 1 and 2 codes to ActionClickListener.
                        videoViewHolder.binding.shareButton.setOnClickListener(new ActionClickListener(this, videoModel, position, videoViewHolder, 0));
                        videoViewHolder.binding.downloadButton.setOnClickListener(new ActionClickListener(this, videoModel, position, videoViewHolder, 1));
                        videoViewHolder.binding.favoriteLayout.setOnClickListener(new ActionClickListener(this, videoModel, position, videoViewHolder, 2));
                        videoViewHolder.binding.optionsLayout.setOnClickListener(new ClickHandler(this, videoModel, position, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Maps each row's viewtype to the RecyclerView type: 1 and 2 pass through, and any other value
     * becomes 0, a video row; e.g. viewtype 7 is bound as a video.
     */
    @Override
    public final int getItemViewType(int position) {
        Video_Model videoModel = null;
        try {
            // Every mode reads the list the same way. An out-of-range position or a
            // non-Video_Model element is caught, leaving videoModel null.
            switch (viewMode) {
                case 2:
                    videoModel = (Video_Model) this.videos.get(position);
                    break;
                case 1:
                    videoModel = (Video_Model) this.videos.get(position);
                    break;
                case 0:
                    videoModel = (Video_Model) this.videos.get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A readable model yields 0, 1 or 2; only a failed read reaches the return of 3, for which
        // onCreateViewHolder also builds an ad holder.
        if (videoModel != null) {
            if (videoModel.getViewtype() == 1) {
                return 1;
            }
            if (videoModel.getViewtype() == 2) {
                return 2;
            }
            return 0;
        }
        // no item could be read at this position
        return 3;
    }

    /**
     * The separator is appended before the prefix test so a sibling such as Short Video2/a.mp4
     * does not match Short Video. The folder itself also fails, since its own path lacks the
     * trailing separator.
     */
    private boolean isInShortVideoFolder(File file) {
        // Chosen by the same API split as the bind paths, so each path is checked against its own
        // root.
        File folder = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ? new File(this.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/Short Video")
                : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Short Video");
        try {
            return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the row streams instead of
            // playing the file.
            return false;
        }
    }

    /**
     * Storage permission is granted by the manifest below API 23. From API 33 the media permission
     * is checked, and in between the storage permission is checked.
     */
    public final boolean hasStoragePermission() {
        // Every mode case and the fallback compute the same result.
        switch (viewMode) {
            case 2:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT ? ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
            case 1:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT ? ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
            case 0:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT ? ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
        }
        // Fallback for a mode outside 0 to 2, which the constructors never set.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT ? ContextCompat.checkSelfPermission(this.context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, which is read as
     * not installed; every mode case and the fallback run the same lookup. On API 30 and above the
     * answer also depends on package visibility rules.
     */
    public final boolean isWhatsappInstalled() {
        switch (viewMode) {
            case 2:
                PackageManager packageManager = this.context.getPackageManager();
                try {
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException unused) {
                    return false;
                }
            case 1:
                PackageManager packageManager2 = this.context.getPackageManager();
                try {
                    packageManager2.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException unused) {
                    return false;
                }
            case 0:
                PackageManager packageManager3 = this.context.getPackageManager();
                try {
                    packageManager3.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException unused) {
                    return false;
                }
        }
        PackageManager packageManager3 = this.context.getPackageManager();
        try {
            packageManager3.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            // Fallback for a mode outside 0 to 2; same lookup as the cases above.
            return false;
        }
    }
}
