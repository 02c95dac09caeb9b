package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.videoplayer_category (the player pager of Play_Funny_Activity), filled
 * by Play_Funny_Activity.onCreate. The root is handed in twice: as the binding's root and as the
 * field of the root's own id.
 */
public final class VideoplayerCategoryBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final RelativeLayout bannerAdmob;
    public final RelativeLayout bannerAds;
    public final RelativeLayout bannerCustom;
    public final RelativeLayout bannerFb;
    public final RelativeLayout bannerUnity;
    public final RelativeLayout customAds;
    /**
     * This is the same object as root, so a change made through one field shows through the other.
     */
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final RelativeLayout swipeUp;

    /**
     * Arguments follow the ids' alphabetical order after the root. The one root view is passed
     * both first and as rootView.
     */
    public VideoplayerCategoryBinding(RelativeLayout root, ImageView back, RelativeLayout bannerAdmob,
            RelativeLayout bannerAds, RelativeLayout bannerCustom, RelativeLayout bannerFb,
            RelativeLayout bannerUnity, RelativeLayout customAds, RelativeLayout rootView,
            RecyclerView recyclerView, RelativeLayout swipeUp) {
        this.root = root;
        this.back = back;
        this.bannerAdmob = bannerAdmob;
        this.bannerAds = bannerAds;
        this.bannerCustom = bannerCustom;
        this.bannerFb = bannerFb;
        this.bannerUnity = bannerUnity;
        this.customAds = customAds;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeUp = swipeUp;
    }
}
