/*
 * Keeps the views of one video page together, so its holder reaches them without repeated lookups.
 * The constructor renames several of them to clearer field names.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

/**
 * View binding of R.layout.adapter_slider, the video page of Play_Funny_Activity, filled by
 * VideoViewHolder in the ids' alphabetical order. downloadButton is btn_download and shareButton
 * the WhatsApp button btn_wtsp.
 */
public final class ItemBinding {
    public final RelativeLayout downloadButton;
    public final RelativeLayout btnFavorite;
    public final RelativeLayout btnReport;
    public final RelativeLayout btnUser;
    public final RelativeLayout shareButton;
    /**
     * progressBar and progressText come from download_progress and txt_download, the download
     * progress bar and its label.
     */
    public final ProgressBar progressBar;
    public final ImageView downloadIcon;
    public final ImageView favoriteIcon;
    public final TextView songName;
    public final TextView progressText;
    public final JzvdStd videoPlayer;

    /**
     * The arguments are positional in id order. Several are renamed on storage: imgDownload
     * becomes downloadIcon, imgFavorite becomes favoriteIcon and txtDownload becomes progressText.
     * Five arguments share the RelativeLayout type, so two swapped buttons would still compile.
     */
    public ItemBinding(RelativeLayout btnDownload, RelativeLayout btnFavorite, RelativeLayout btnReport,
            RelativeLayout btnUser, RelativeLayout btnWtsp, ProgressBar downloadProgress, ImageView imgDownload,
            ImageView imgFavorite, TextView songname, TextView txtDownload, JzvdStd videoplayer) {
        this.downloadButton = btnDownload;
        this.btnFavorite = btnFavorite;
        this.btnReport = btnReport;
        this.btnUser = btnUser;
        this.shareButton = btnWtsp;
        this.progressBar = downloadProgress;
        this.downloadIcon = imgDownload;
        this.favoriteIcon = imgFavorite;
        this.songName = songname;
        this.progressText = txtDownload;
        this.videoPlayer = videoplayer;
    }
}
