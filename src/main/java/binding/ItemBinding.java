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
 * shareLayout is the download button (btn_download) and downloadLayout the WhatsApp button
 * (btn_wtsp).
 */
public final class ItemBinding {
    public final RelativeLayout shareLayout;
    public final RelativeLayout favoriteLayout;
    public final RelativeLayout optionsLayout;
    public final RelativeLayout discImage;
    public final RelativeLayout downloadLayout;
    public final ProgressBar progressBar;
    public final ImageView downloadIcon;
    public final ImageView favoriteIcon;
    public final TextView titleText;
    public final TextView progressText;
    public final JzvdStd videoPlayer;

    private ItemBinding(View view) {
        shareLayout = view.findViewById(R.id.btn_download);
        favoriteLayout = view.findViewById(R.id.btn_favorite);
        optionsLayout = view.findViewById(R.id.btn_report);
        discImage = view.findViewById(R.id.btn_user);
        downloadLayout = view.findViewById(R.id.btn_wtsp);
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
