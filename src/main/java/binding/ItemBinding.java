/*
 * Looks up the views of one video page by id just once, so the feed adapters reach them as fields
 * instead of calling findViewById on each bind. Each field has the type of its view in the layout,
 * and bind() is the only way to build one.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * View binding of R.layout.adapter_home_slider, the video page of the Home, Funny and Status feeds.
 * downloadButton is btn_download and shareButton the WhatsApp button btn_wtsp, as in
 * databinding.ItemBinding.
 */
public final class ItemBinding {
    public final RelativeLayout downloadButton;
    public final RelativeLayout favoriteLayout;
    public final RelativeLayout optionsLayout;
    public final RelativeLayout discImage;
    public final RelativeLayout shareButton;
    public final ProgressBar progressBar;
    public final ImageView downloadIcon;
    public final ImageView favoriteIcon;
    public final TextView titleText;
    public final TextView progressText;
    public final JzvdStd videoPlayer;

    /**
     * findViewById returns null for an id missing from the view. A view whose type differs from
     * its field throws ClassCastException here.
     */
    private ItemBinding(View view) {
        downloadButton = view.findViewById(R.id.btn_download);
        favoriteLayout = view.findViewById(R.id.btn_favorite);
        optionsLayout = view.findViewById(R.id.btn_report);
        discImage = view.findViewById(R.id.btn_user);
        shareButton = view.findViewById(R.id.btn_wtsp);
        // progressBar and progressText show the page's download progress, which
        // AdapterToggleAction fills with a whole percent.
        progressBar = view.findViewById(R.id.download_progress);
        downloadIcon = view.findViewById(R.id.img_download);
        favoriteIcon = view.findViewById(R.id.img_favorite);
        titleText = view.findViewById(R.id.songname);
        progressText = view.findViewById(R.id.txt_download);
        videoPlayer = view.findViewById(R.id.videoplayer);
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view);
    }
}
