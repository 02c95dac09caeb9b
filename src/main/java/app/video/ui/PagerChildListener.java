package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.adapter_class.ViewPagerLayoutManager;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;

import app.video.AdapterToggleAction;

/**
 * Child attach/detach listener of the video pagers. Kind 0 belongs to ViewPagerLayoutManager
 * (value): when the first page of a (re)filled list is laid out, it reports that page to the
 * pager's owner like a settled page, so its video starts. Kinds 1 to 4 (value: Fragment_Funny,
 * Fragment_Home, Fragment_Status, Play_Funny_Activity) release the playing video when its page
 * leaves the screen, unless it plays full screen.
 */
public final class PagerChildListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final int kind;
    public final Object value;

    public PagerChildListener(Object value, int value_kind) {
        this.kind = value_kind;
        this.value = value;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Kind 0 reacts only to attaches. Kinds 1 to 4 react only to detaches, below.
        if (kind != 0) {
            return;
        }
        ViewPagerLayoutManager pager = (ViewPagerLayoutManager) value;
        // Exactly one child means only the first page of a freshly filled list is laid out.
        // Attaches during scrolling see more children and are ignored, as is a pager with no
        // listener.
        if (pager.listener == null || pager.getChildCount() != 1) {
            return;
        }
        // The listener must be an AdapterToggleAction; any other type throws ClassCastException
        // here.
        AdapterToggleAction toggle = (AdapterToggleAction) pager.listener;
        int position = pager.getPosition(view);
        switch (toggle.kind) {
            case 22:
                Fragment_Funny.onPageSelected((Fragment_Funny) toggle.target, position);
                break;
            case 23:
                ((Fragment_Home) toggle.target).onVideoPageChanged(position);
                break;
            case 24:
                Fragment_Status.showAdAndMarkViewed((Fragment_Status) toggle.target, position);
                break;
            // Every kind other than 22 to 24 is treated as Play_Funny_Activity.
            default:
                Play_Funny_Activity.onPageChanged((Play_Funny_Activity) toggle.target, position);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (kind == 0) {
            return;
        }
        Jzvd player = view.findViewById(R.id.videoplayer);
        // The release happens only when the detached page holds the URL now playing, so leaving
        // pages that are not playing stops nothing. Full-screen playback is kept.
        if (player != null && Jzvd.CURRENT_JZVD != null && player.jzDataSource != null
                && Jzvd.CURRENT_JZVD.jzDataSource != null
                && player.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.releaseAllVideos();
        }
    }
}
