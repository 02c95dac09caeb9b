package app.video;

import android.content.Context;

import com.melvalia.video.tiki.moj.snack.home.Live_Activity;

import app.ads.AdCallback;
import app.listeners.DelegateHolder;
import app.video.ui.ActionClickListener;
import app.video.ui.LegacyVideoActionListener;
import app.video.ui.PageChangeCallback;
import app.video.ui.VideoViewHolder;
import app.video.ui.FunnyVideoHolder;

import download.DownloadPauseListener;
import download.DownloadProgress;
import download.DownloadProgressListener;

import rating.RatingFormListener;

/**
 * Listener class merged by kind. 22, 23, 24 and 28 are the page listeners of the video pagers
 * (ViewPagerLayoutManager and PagerChildListener read kind and target: Fragment_Funny, Fragment_Home,
 * Fragment_Status, Play_Funny_Activity); 25 carries Cat_Select to the clicks of its grid
 * (ClickHandler kind 1); 27 opens the live player once the custom ad closes (target the
 * DelegateHolder of Live_Activity); 17 and 20 show a row's download progress (target an
 * ActionClickListener or a LegacyVideoActionListener); 18 is a pause listener that does nothing;
 * 26 is told the feedback of the rating prompt. The Context constructor is the downloader's resume
 * database (DownloaderComponents.dbHelper).
 */
public final class AdapterToggleAction implements PageChangeCallback, AdCallback, DownloadProgressListener,
        DownloadPauseListener, RatingFormListener {
    public final Object target;
    public final int kind;

    public AdapterToggleAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Stores the Context as target with kind 0, a kind no callback here checks for.
     */
    public AdapterToggleAction(Context context) {
        this(context, 0);
    }

    /**
     * Only meaningful for kind 27: target must be a DelegateHolder whose target is a
     * Live_Activity, or the casts throw.
     */
    @Override
    public void onReady() {
        ((Live_Activity) ((DelegateHolder) target).target).openPlayer();
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        // Progress is a whole percent of the bytes written, from 0 to 100.
        long percent = (progress.currentBytes * 100) / progress.totalBytes;
        // Only kind 17 updates a FunnyVideoHolder row. Every other kind, including 20, takes the
        // LegacyVideoActionListener path.
        switch (kind) {
            case 17: {
                FunnyVideoHolder holder = (FunnyVideoHolder) ((ActionClickListener) target).holder;
                holder.binding.progressBar.setProgress((int) percent);
                holder.binding.progressText.setText(((int) percent) + "%");
                return;
            }
            default: {
                VideoViewHolder holder = ((LegacyVideoActionListener) target).holder;
                holder.binding.progressBar.setProgress((int) percent);
                holder.binding.progressText.setText(((int) percent) + "%");
                return;
            }
        }
    }

    /**
     * Kind 18 ignores pauses, so nothing on the row changes.
     */
    @Override
    public void onPause() {
    }

    // The app keeps no feedback: sending the form only closes the prompt.
    @Override
    public void onFormSubmitted(String feedback) {
    }
}
