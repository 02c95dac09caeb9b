/*
 * Feeds a video player list in which each Video_Model's viewtype picks the row: 0 is a playable
 * video, 1 an ad slot and 2 an ad fetched from a server. Creating the adapter also writes the
 * shared download settings and starts download initialisation, so it has to exist before downloads
 * run. Video rows choose between a saved local file and the remote URL, and get click listeners
 * that carry the row's model, position and holder with an action code. The type-2 ad is kept in
 * currentAd once ResultCallback stores it, and every later type-2 bind reuses it.
 */
package app.video.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import util.LayoutHelper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.ADS_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import download.DownloadCore;

import app.snack.db.DatabaseHelper;

import databinding.ItemBinding;

import download.DownloadQueue;
import download.DownloaderComponents;

import download.DownloadHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import cn.jzvd.Jzvd;
import com.melvalia.video.tiki.moj.snack.library.JZMediaExo;

import startup.Initializer;

import download.DownloadInitTask;

import app.video.AdapterToggleAction;
import video.ClickDispatcher;
import app.video.VideoActionHandler;

/**
 * Player list adapter. It mixes video rows with two kinds of ad rows, chosen by each item's
 * viewtype.
 */
public final class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final Context context;
    public final VideoActionHandler listener;
    /**
     * Read by position and cast on demand; items that are not Video_Model fall into view type 3.
     */
    public final List videos;
    /**
     * Replaced with a fresh helper by each VideoViewHolder constructor, and used to look up
     * favorite state.
     */
    public DatabaseHelper downloadHelper;
    /**
     * Reassigned on every video bind, so it only reflects the row bound most recently.
     */
    public File videoFile;
    /**
     * Stays null until ResultCallback stores the first non-empty ad response.
     */
    public ADS_Model currentAd;

    /**
     * Besides storing its arguments, writes to the DownloaderComponents singleton: read and
     * connect timeouts of 20000, a fixed user agent, a new HTTP client and a database helper, so
     * creating another adapter overwrites the settings an earlier one left.
     */
    public PlayerAdapter(Context context, ArrayList arrayList, VideoActionHandler videoActionHandler) {
        this.context = context;
        this.videos = arrayList;
        this.listener = videoActionHandler;
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.downloadHelper = new DatabaseHelper(context);
        Initializer.initialize(context);
        DownloadHttpClient httpClient = new DownloadHttpClient();
        DownloaderComponents settings = DownloaderComponents.instance;
        settings.readTimeout = 20000;
        settings.connectTimeout = 20000;
        settings.userAgent = "PRDownloader";
        settings.httpClient = httpClient;
        settings.dbHelper = new AdapterToggleAction(context);
        // DownloadInitTask runs on the background executor, and DownloadQueue.initialize follows
        // at once without waiting for it.
        DownloadCore.getInstance().executorSupplier.backgroundExecutor.execute(new DownloadInitTask());
        DownloadQueue.initialize();
    }

    /**
     * Returns true below API 23, where no check is made. From API 33 it needs READ_MEDIA_VIDEO,
     * and from API 23 to 32 WRITE_EXTERNAL_STORAGE; on API 30 without write permission, for
     * example, it returns false.
     */
    public static boolean hasStoragePermission(PlayerAdapter adapter) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } else {
                if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Video_Model video_Model = null;
        // get throws for an out-of-range position and the cast throws for an item that is not a
        // Video_Model; both are caught and leave video_Model null.
        try {
            video_Model = (Video_Model) this.videos.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or failing item maps to type 3, which onCreateViewHolder gives the ad row of
        // type 1.
        if (video_Model == null) {
            return 3;
        }
        if (video_Model.getViewtype() == 1) {
            return 1;
        }
        // Any viewtype other than 1 or 2, such as 5, renders as a video row.
        return video_Model.getViewtype() == 2 ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only types 0 and 2 are bound here; rows of type 1 and 3 keep whatever their holder set
        // up when it was created.
        int type = getItemViewType(position);
        DiskCacheStrategy options = DiskCacheStrategy.AUTOMATIC;

        if (type == 0) {
            // An exception anywhere in a video bind is printed and skips the rest of that row's
            // binding, including its click listeners.
            try {
                VideoViewHolder videoHolder = (VideoViewHolder) holder;

                ItemBinding binding = videoHolder.binding;
                Video_Model videoModel = (Video_Model) this.videos.get(position);

                try {
                    // A failing favorite lookup only skips the icon update; the rest of the row is
                    // still bound.
                    if (downloadHelper.isInFvrtFunny(videoModel.getId())) {
                        binding.favoriteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_click));
                    } else {
                        binding.favoriteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.favorite_white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Above API 29 the file is looked for in the app's own external Movies directory,
                // otherwise in the public Movies directory; both use the "Short Video" folder and
                // the name title + id + "_ShortVideo.mp4", so title "Cat" with id 7 gives
                // "Cat7_ShortVideo.mp4".
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    String moviesDir = String.valueOf(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
                    videoFile = new File(moviesDir + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                } else {
                    String moviesDir = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                    videoFile = new File(moviesDir + "/Short Video/" + videoModel.getTitle() + videoModel.getId() + "_ShortVideo.mp4");
                }

                // A saved file plays locally and the download icon turns into a share icon;
                // otherwise the video streams from its URL. Both branches set the fill-and-crop
                // display type through a static Jzvd call, which affects every player.
                if (videoFile.exists()) {
                    binding.downloadButton.setClickable(true);
                    binding.shareButton.setEnabled(true);
                    binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.share_white));
                    binding.videoPlayer.setUp(videoFile.toString(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                } else {
                    binding.downloadIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.download_white));
                    binding.videoPlayer.setUp(videoModel.getVid_url(), videoModel.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                    Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
                }

                try {
                    // A failed poster load is printed and leaves the poster empty without stopping
                    // the bind.
                    Glide.with(binding.videoPlayer.getContext())
                            .load(videoModel.getVid_thumb()).diskCacheStrategy(options).into(binding.videoPlayer.posterImageView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.songName.setSelected(true);
                binding.songName.setText(videoModel.getTitle());

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_around_center_point);
                binding.btnUser.startAnimation(animation);

                // Each listener gets the model, position, holder and an action code: 0 on the
                // share button, 1 on download and 2 on favorite. The report button uses a
                // different handler with code 4 and no holder.
                binding.shareButton.setOnClickListener(new LegacyVideoActionListener(PlayerAdapter.this, videoModel, position, videoHolder, 0));
                binding.downloadButton.setOnClickListener(new LegacyVideoActionListener(PlayerAdapter.this, videoModel, position, videoHolder, 1));

                binding.btnFavorite.setOnClickListener(new LegacyVideoActionListener(PlayerAdapter.this,
                        videoModel, position, videoHolder, 2));

                binding.btnReport.setOnClickListener(new ClickHandler(PlayerAdapter.this,
                        videoModel, position, 4));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (type == 2) {
            AdViewHolder adHolder = (AdViewHolder) holder;

            // With an ad already stored, the row is filled straight from currentAd and no request
            // is made.
            if (currentAd != null) {
                adHolder.title.setText(currentAd.adtitle);
                adHolder.description.setText(currentAd.addes);
                adHolder.installButton.setText(currentAd.adstype);

                try {
                    Glide.with(context).load(currentAd.adsicon).diskCacheStrategy(options)
                            .into(adHolder.adIcon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The click area set from the stored ad gets this adapter with code 4, whereas one
                // set from a fresh response gets the callback with code 5.
                adHolder.clickArea.setOnClickListener(new ClickDispatcher(this, 4));
            } else {
                // With no stored ad, the area stays hidden until ResultCallback shows it on a
                // non-empty response. Every type-2 bind made while currentAd is still null sends
                // another request.
                adHolder.clickArea.setVisibility(View.GONE);
                ApiRequest apiRequest = ApiClient.getInstance().getService();
                // The request URL is not written in the code; it comes from
                // AppData.callmynativeads and is Base64-decoded before use.
                byte[] encoded = Base64.decode(AppData.callmynativeads(), 11);
                String url = new String(encoded);

                // Kind 0 tells ResultCallback to read the reply as an ad for this adapter and this
                // holder.
                apiRequest.fetchAds(url).enqueue(new ResultCallback(0, this, adHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        if (viewType == 0) {
            // Creating this holder also replaces the adapter's downloadHelper.
            return new VideoViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.adapter_slider, recyclerView, false));

        }
        if (viewType == 1 || viewType == 3) {
            return new AdSlotViewHolder(this, LayoutHelper.inflate(recyclerView, R.layout.native_slider_full, recyclerView, false));
        }

        if (viewType == 2) {
            return new AdViewHolder(LayoutHelper.inflate(recyclerView, R.layout.adapter_myadsslider, recyclerView, false));
        }


        // Any view type other than 0 to 3 gives a null holder.
        return null;
    }

}
