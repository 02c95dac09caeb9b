/*
 * Holds the views of the list screens in one object, whichever of the two layouts they came from.
 * inflate() builds a kind 0 binding itself. A kind 1 binding is built by the screen that owns the
 * layout. Every view field is typed as plain View, so callers cast each one to the widget class
 * they need. kind is stored, so shared code can tell which layout a binding came from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * View binding of the app's list screens, by kind: 0 is R.layout.video_list_activity
 * (Live_Activity, Like_Activity, Download_Activity, through inflate()), 1 is
 * R.layout.category_activity (Cat_Select, filled by its onCreate), which has the same views plus
 * btn_filter. Fields follow the ids' alphabetical order; the bottom progress bar is not kept.
 */
public final class VideoListActivityBinding {
    public final int kind;
    public final RelativeLayout rootView;
    public final View bannerAdmob;
    public final View bannerAds;
    public final View bannerCustom;
    public final View bannerFb;
    public final View bannerUnity;
    /**
     * Null in a kind 0 binding, since inflate() passes null here. Check kind or check for null
     * before using it.
     */
    public final View btnFilter;
    public final View btnRetry;
    public final View customAds;
    public final View dialogueTitle;
    public final View novideo;
    public final View recyclerview;
    public final View swipeRefreshLayout;
    public final View toolbar;
    public final View topMove;

    /**
     * kind is the last parameter, after all the views. bottomProgressbar keeps its place in id
     * order but is not stored.
     */
    public VideoListActivityBinding(RelativeLayout rootView, View bannerAdmob, View bannerAds, View bannerCustom,
            View bannerFb, View bannerUnity, View bottomProgressbar, View btnFilter, View btnRetry, View customAds,
            View dialogueTitle, View novideo, View recyclerview, View swipeRefreshLayout, View toolbar, View topMove,
            int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.bannerAdmob = bannerAdmob;
        this.bannerAds = bannerAds;
        this.bannerCustom = bannerCustom;
        this.bannerFb = bannerFb;
        this.bannerUnity = bannerUnity;
        this.btnFilter = btnFilter;
        this.btnRetry = btnRetry;
        this.customAds = customAds;
        this.dialogueTitle = dialogueTitle;
        this.novideo = novideo;
        this.recyclerview = recyclerview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.topMove = topMove;
    }

    /**
     * The root from inflate() has no parent, so the caller must still place it, for example with
     * setContentView.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public static VideoListActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater drops the root's own layout_ attributes. Whatever
        // container receives the root supplies its layout parameters instead.
        View root = inflater.inflate(R.layout.video_list_activity, null, false);
        // The arguments follow the constructor order exactly. null stands in the btnFilter place,
        // and the final 0 marks this as the video_list_activity kind.
        return new VideoListActivityBinding((RelativeLayout) root, root.findViewById(R.id.banner_admob),
                root.findViewById(R.id.banner_ads), root.findViewById(R.id.banner_custom),
                root.findViewById(R.id.banner_fb), root.findViewById(R.id.banner_unity),
                root.findViewById(R.id.bottom_progressbar), null, root.findViewById(R.id.btn_retry),
                root.findViewById(R.id.custom_ads), root.findViewById(R.id.dialogue_title),
                root.findViewById(R.id.novideo), root.findViewById(R.id.recyclerview),
                root.findViewById(R.id.swipeRefreshLayout), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.top_move), 0);
    }
}
