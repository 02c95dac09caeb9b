/*
 * Keeps the home screen's views in one object. The constructor does no lookups of its own; it
 * stores each view it is handed exactly as given. Every field is final, so a binding describes one
 * inflated layout for its whole life.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding of R.layout.mainactivity (the home screen with its bottom bar), filled by
 * First_Activity.onCreate in the ids' alphabetical order.
 */
public final class HomeBottomBarBinding {
    public final RelativeLayout rootView;
    public final LinearLayout bottomBar;
    public final RelativeLayout clickHome;
    public final RelativeLayout clickSearch;
    public final RelativeLayout clickStatus;
    public final ImageView clickTag;
    public final RelativeLayout clickUpload;
    public final RelativeLayout clickUser;
    public final RelativeLayout customAds;
    public final FrameLayout fragmentmanager;
    public final ImageView funnyIcon;
    public final ImageView imgHome;
    public final ImageView imgSearch;
    public final ImageView imgStatus;
    public final ImageView imgUser;
    public final RelativeLayout bottomLine;
    public final RelativeLayout shadow;

    /**
     * The arguments are matched purely by position. Nine of them are RelativeLayouts and five are
     * ImageViews, so passing two views of the same type in swapped order still compiles and
     * silently mixes up the fields. The caller must keep the parameter order exactly.
     */
    public HomeBottomBarBinding(RelativeLayout rootView, LinearLayout bottomBar, RelativeLayout clickHome,
            RelativeLayout clickSearch, RelativeLayout clickStatus, ImageView clickTag, RelativeLayout clickUpload,
            RelativeLayout clickUser, RelativeLayout customAds, FrameLayout fragmentmanager, ImageView funnyIcon,
            ImageView imgHome, ImageView imgSearch, ImageView imgStatus, ImageView imgUser, RelativeLayout bottomLine,
            RelativeLayout shadow) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.clickHome = clickHome;
        this.clickSearch = clickSearch;
        this.clickStatus = clickStatus;
        this.clickTag = clickTag;
        this.clickUpload = clickUpload;
        this.clickUser = clickUser;
        this.customAds = customAds;
        this.fragmentmanager = fragmentmanager;
        this.funnyIcon = funnyIcon;
        this.imgHome = imgHome;
        this.imgSearch = imgSearch;
        this.imgStatus = imgStatus;
        this.imgUser = imgUser;
        this.bottomLine = bottomLine;
        this.shadow = shadow;
    }
}
