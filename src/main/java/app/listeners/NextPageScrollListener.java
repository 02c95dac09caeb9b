/*
 * Adapts EndlessScrollListener to six screens: the constructor hands the layout manager to the
 * base class, and onLoadMore casts the stored target according to kind before asking that screen
 * for more.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.library.EndlessScrollListener;

/**
 * "Load more" listener of the paged lists; kind names the screen whose next page it asks for:
 * 0 Fragment_Funny, 1 Fragment_Home, 2 Fragment_Status, 3 Cat_Select, 4 Live_Activity,
 * 5 Play_Funny_Activity. A page token of "0" means the server sent no next page, so nothing is
 * asked for.
 */
public final class NextPageScrollListener extends EndlessScrollListener {

    public final int kind;
    public final Object target;

    /**
     * The grid constructor serves only Cat_Select and fixes kind 3.
     */
    public NextPageScrollListener(Cat_Select activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.kind = 3;
        this.target = activity;
    }

    /**
     * Target must match kind as listed in the class comment; a mismatch surfaces only as a
     * ClassCastException inside onLoadMore.
     */
    public NextPageScrollListener(Object target, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0:
                Fragment_Funny funny = (Fragment_Funny) target;
                // Comparing from the literal side means a null page does not throw and counts as
                // having a next page.
                if (!"0".equals(funny.page)) {
                    funny.loadNextPage();
                }
                return;
            case 1:
                Fragment_Home home = (Fragment_Home) target;
                if (!"0".equals(home.page)) {
                    home.loadNextPage();
                }
                return;
            case 2:
                Fragment_Status status = (Fragment_Status) target;
                if (!"0".equals(status.page)) {
                    status.loadNextPage();
                }
                return;
            case 3:
                Cat_Select catSelect = (Cat_Select) target;
                // Cat_Select keeps its token in nextPageToken rather than page.
                if (!"0".equals(catSelect.nextPageToken)) {
                    catSelect.loadMore();
                }
                return;
            case 4:
                Live_Activity live = (Live_Activity) target;
                if (!"0".equals(live.page)) {
                    live.loadMore();
                }
                return;
            default:
                // This case reads a static token, shared by every Play_Funny_Activity instance.
                if (!"0".equals(Play_Funny_Activity.nextPageToken)) {
                    ((Play_Funny_Activity) target).loadMore();
                }
        }
    }
}
