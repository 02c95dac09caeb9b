package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback for a paged video request. Kind 0 handles the first load, which owns the empty and
 * progress views; any other kind handles a later page, which only appends and never touches those
 * views.
 */
public final class FunnyLoadCallback implements Callback {
    public final Fragment_Funny fragment;
    public final int kind;

    public FunnyLoadCallback(Fragment_Funny homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // On failure the first load shows the empty layout so the screen is not left on a spinner.
        // Later pages only log, so the videos already shown stay on screen.
        int i = this.kind;
        Fragment_Funny homeFragment = this.fragment;
        switch (i) {
            case 0:
                ((LinearLayout) homeFragment.binding.novideo).setVisibility(View.VISIBLE);
                ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                th.printStackTrace();
                return;

            default:
                th.printStackTrace();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        Fragment_Funny homeFragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    if (response.body() != null) {
                        Vid_get_Model data = (Vid_get_Model) response.body();
                        // The success flag is compared as text without case, so "TRUE" passes and
                        // a null flag counts as failure.
                        if ("true".equalsIgnoreCase(data.success)) {
                            if (data.nextPageToken != null) {
                                // A missing token sets the page to "0": the last page.
                                homeFragment.page = data.nextPageToken;
                            } else {
                                homeFragment.page = "0";
                            }
                            ArrayList<Video_Model> vid = new ArrayList<>();
                            vid = (ArrayList<Video_Model>) data.items;
                            // Videos already in the local database are removed in place. The
                            // iterator is used so removal does not throw
                            // ConcurrentModificationException.
                            Iterator<Video_Model> iter = vid.iterator();
                            while (iter.hasNext()) {
                                try {
                                    // A lookup that throws keeps the item, and the loop goes on to
                                    // the next video.
                                    if (homeFragment.databaseHelper.isViewedFunnyNew(iter.next().getId())) {
                                        iter.remove();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (vid.isEmpty() && data.nextPageToken == null) {
                                // Nothing new is left on the last page: the retry row shows, and
                                // no page is asked for again.
                                ((LinearLayout) homeFragment.binding.novideo).setVisibility(View.VISIBLE);
                                ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                                return;
                            }
                            // If every item was filtered out, the next page is requested. A
                            // non-numeric page token makes parseInt throw, which the outer catch
                            // absorbs. Example: page "3" becomes "4".
                            if (vid.isEmpty()) {
                                homeFragment.page = Integer.toString(Integer.parseInt(homeFragment.page) + 1);
                                homeFragment.loadVideos();
                            } else {
                                AppData.insertVideoAds(vid, homeFragment.videos);
                                ((RecyclerView) homeFragment.binding.recyclerview).setAdapter(homeFragment.adapter);
                                ((LinearLayout) homeFragment.binding.novideo).setVisibility(View.GONE);
                                ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                                // The page is selected only after the adapter is attached, so the
                                // current position refers to loaded items.
                                Fragment_Funny.onPageSelected(homeFragment, homeFragment.currentPosition);
                            }
                        } else {
                            ((LinearLayout) homeFragment.binding.novideo).setVisibility(View.VISIBLE);
                            ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                        }
                    } else {
                        ((LinearLayout) homeFragment.binding.novideo).setVisibility(View.VISIBLE);
                        ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                    }
                } catch (Exception e2) {
                    // A parse or cast error hides the spinner but leaves the empty layout as it
                    // was.
                    e2.printStackTrace();
                    ((ProgressBar) homeFragment.binding.progressbar).setVisibility(View.GONE);
                }

                return;

            default:
                try {
                    if (response.body() != null) {
                        Vid_get_Model data = (Vid_get_Model) response.body();
                        if ("true".equalsIgnoreCase(data.success)) {
                            if (data.nextPageToken != null) {
                                homeFragment.page = data.nextPageToken;
                            } else {
                                homeFragment.page = "0";
                            }
                            ArrayList<Video_Model> vid = new ArrayList<>();
                            vid = (ArrayList<Video_Model>) data.items;
                            Iterator<Video_Model> iter = vid.iterator();
                            while (iter.hasNext()) {
                                try {
                                    if (homeFragment.databaseHelper.isViewedFunnyNew(iter.next().getId())) {
                                        iter.remove();
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                            }
                            if (vid.isEmpty() && data.nextPageToken == null) {
                                // Nothing new is left on the last page: loading more stops here.
                                return;
                            }
                            // This is the same retry as the first load, but it goes through
                            // loadNextPage and does not reload from page one.
                            if (vid.isEmpty()) {
                                homeFragment.page = Integer.toString(Integer.parseInt(homeFragment.page) + 1);
                                homeFragment.loadNextPage();
                            } else {
                                AppData.insertVideoAds(vid, homeFragment.videos);
                                // New items, with ads mixed in, are appended to the shared list,
                                // so the existing adapter only needs a refresh.
                                homeFragment.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }

                return;
        }
    }
}
