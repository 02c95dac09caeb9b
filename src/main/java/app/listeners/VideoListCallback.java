/*
 * Processes Retrofit replies for the home video feed of Fragment_Home; kind 0 is the first load
 * and any other kind is load-more. Each reply updates the fragment's shared page field from
 * nextPageToken and filters out ids that isViewedFunny reports. It then either adds the remaining
 * items with ads to videoList or requests the next numeric page when none remain. The first load
 * also manages the progress bar and no-video row and tells the fragment which page is current;
 * load-more only refreshes the adapter.
 */
package app.listeners;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback for video API responses in Fragment_Home.
 * Handles both initial load and load-more scenarios.
 */
public final class VideoListCallback implements Callback {

    public final Fragment_Home fragment;
    /**
     * 0 selects the first-load handling; every other value is treated as load-more.
     */
    public final int kind;

    public VideoListCallback(Fragment_Home fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Only the first load shows the no-video row on failure, so a failed load-more leaves the list
     * and spinner unchanged.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: // Initial load
                fragment.binding.novideo.setVisibility(View.VISIBLE);
                fragment.binding.progressbar.setVisibility(View.GONE);
                t.printStackTrace();
                break;
            default:
                t.printStackTrace();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                try {
                    // body() is null for non-2xx HTTP replies, which take the else branch below
                    // and show the no-video row.
                    if (response.body() != null) {
                        Vid_get_Model vidModel = (Vid_get_Model) response.body();
                        // equalsIgnoreCase returns false for a null success, so a missing flag
                        // counts as failure.
                        if (!"true".equalsIgnoreCase(vidModel.success)) {
                            fragment.binding.novideo.setVisibility(View.VISIBLE);
                            fragment.binding.progressbar.setVisibility(View.GONE);
                            return;
                        }
                        // Update page token
                        if (vidModel.nextPageToken != null) {
                            fragment.page = vidModel.nextPageToken;
                        } else {
                            // "0" is the fallback when no next token is sent: the last page.
                            fragment.page = "0";
                        }
                        // vidList aliases the model's items, so removals below change
                        // vidModel.items itself.
                        ArrayList<Video_Model> vidList = vidModel.items;
                        // Remove already-saved videos
                        Iterator<Video_Model> listItr = vidList.iterator();
                        while (listItr.hasNext()) {
                            try {
                                // next() runs inside the try before the lookup, so an exception
                                // from isViewedFunny skips removal of that one item while the loop
                                // still advances.
                                if (fragment.dbHelper.isViewedFunny(listItr.next().getId())) {
                                    listItr.remove();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (vidList.isEmpty() && vidModel.nextPageToken == null) {
                            // Nothing new is left on the last page: the retry row shows, and no
                            // page is asked for again.
                            fragment.binding.novideo.setVisibility(View.VISIBLE);
                            fragment.binding.progressbar.setVisibility(View.GONE);
                            return;
                        }
                        if (vidList.isEmpty()) {
                            // Example: nextPageToken "2" with every item saved sets page to "3"
                            // and requests again. A non-numeric token makes parseInt throw into
                            // the catch below, which hides the spinner.
                            int pageNo = Integer.parseInt(fragment.page);
                            int newPNo = pageNo + 1;
                            fragment.page = Integer.toString(newPNo);
                            // Each page of only saved videos triggers another request, so this
                            // repeats until a page has new items, the last page is reached or a
                            // call fails.
                            fragment.loadVideos();
                        } else {
                            AppData.insertVideoAds(vidList, fragment.videoList);
                            // The adapter is attached only after videoList holds the new items, so
                            // the first bind already sees them.
                            fragment.binding.recyclerview.setAdapter(fragment.adapter);
                            fragment.binding.novideo.setVisibility(View.GONE);
                            fragment.binding.progressbar.setVisibility(View.GONE);
                            // Called after the adapter is set, so the fragment acts on the item at
                            // currentPosition with the list already filled.
                            fragment.onVideoPageChanged(fragment.currentPosition);
                        }
                    } else {
                        fragment.binding.novideo.setVisibility(View.VISIBLE);
                        fragment.binding.progressbar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike the status feed's callback, this catch also hides the spinner, so an
                    // exception in this path never leaves it spinning.
                    fragment.binding.progressbar.setVisibility(View.GONE);
                }
                break;
            default:
                // load-more response
                try {
                    if (response.body() != null) {
                        Vid_get_Model vidModel = (Vid_get_Model) response.body();
                        // A false success on load-more is dropped silently, with page left at its
                        // old value.
                        if (!"true".equalsIgnoreCase(vidModel.success)) {
                            return;
                        }
                        // Update page token
                        if (vidModel.nextPageToken != null) {
                            // The token replaces page whole; it is only parsed as a number later,
                            // in the empty-list branch.
                            fragment.page = vidModel.nextPageToken;
                        } else {
                            fragment.page = "0";
                        }
                        ArrayList<Video_Model> vidList = vidModel.items;
                        // Remove already-saved videos
                        Iterator<Video_Model> listItr = vidList.iterator();
                        while (listItr.hasNext()) {
                            try {
                                if (fragment.dbHelper.isViewedFunny(listItr.next().getId())) {
                                    listItr.remove();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (vidList.isEmpty() && vidModel.nextPageToken == null) {
                            // Nothing new is left on the last page: loading more stops here.
                            return;
                        }
                        if (vidList.isEmpty()) {
                            int pageNo = Integer.parseInt(fragment.page);
                            int newPNo = pageNo + 1;
                            fragment.page = Integer.toString(newPNo);
                            // Unlike the initial path, an all-saved load-more page calls
                            // loadNextPage rather than loadVideos.
                            fragment.loadNextPage();
                        } else {
                            AppData.insertVideoAds(vidList, fragment.videoList);
                            // The existing adapter is notified instead of being set again, since
                            // videoList is appended in place.
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
