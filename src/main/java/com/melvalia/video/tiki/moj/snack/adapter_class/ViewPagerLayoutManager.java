package com.melvalia.video.tiki.moj.snack.adapter_class;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;

import app.video.AdapterToggleAction;

import app.video.ui.PageChangeCallback;
import app.video.ui.PagerChildListener;

/**
 * Vertical list layout that snaps one item per page and reports the settled page to a single owner
 * through its listener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public PageChangeCallback listener;
    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public int scrollDelta;

    public ViewPagerLayoutManager(Context context) {
        // Orientation 1 is vertical, so pages stack and scroll top to bottom.
        super(context, 1, false);
    }

    public final PagerChildListener attachListener = new PagerChildListener(this, 0);

    @Override
    public final void onAttachedToWindow(RecyclerView recyclerView) {
        // The snap helper must be attached before scrolling starts, or idle state may settle
        // between pages and findSnapView would return a partly shown item.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // Once scrolling settles, report the snapped page to the owning screen
        if (state == 0) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // Reports only when exactly one child is laid out, so a half-scrolled state
                // showing two pages never fires a page change.
                if (listener != null && getChildCount() == 1) {
                    PageChangeCallback pageChangeCallback = listener;
                    getItemCount();

                    // The listener is always cast to AdapterToggleAction; any other
                    // PageChangeCallback set here throws ClassCastException when scrolling stops.
                    AdapterToggleAction toggle = (AdapterToggleAction) pageChangeCallback;
                    // Kind picks the owner type: 22 funny feed, 23 home, 24 status, anything else
                    // the player activity. A kind not matching the target's real class fails the
                    // cast.
                    switch (toggle.kind) {
                        case 22:
                            Fragment_Funny f1 = (Fragment_Funny) toggle.target;
                            // Skips the callback when the page did not change, so settling again
                            // on the same page does not restart playback or count toward ads.
                            if (f1.currentPosition != position) {
                                Fragment_Funny.onPageSelected(f1, position);
                                ((Fragment_Funny) toggle.target).currentPosition = position;
                            }
                            break;
                        case 23:
                            Fragment_Home f2 = (Fragment_Home) toggle.target;
                            if (f2.initialPosition != position) {
                                f2.onVideoPageChanged(position);
                                ((Fragment_Home) toggle.target).initialPosition = position;
                            }
                            break;
                        case 24:
                            Fragment_Status f3 = (Fragment_Status) toggle.target;
                            if (f3.scrollPosition != position) {
                                Fragment_Status.showAdAndMarkViewed(f3, position);
                                ((Fragment_Status) toggle.target).scrollPosition = position;
                            }
                            break;
                        default:
                            Play_Funny_Activity playFunny = (Play_Funny_Activity) toggle.target;
                            if (playFunny.position != position) {
                                Play_Funny_Activity.onPageChanged(playFunny, position);
                                ((Play_Funny_Activity) toggle.target).position = position;
                            }
                    }
                }
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keeps the last requested scroll amount for outside readers; it holds the raw request,
        // not the distance actually scrolled.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
