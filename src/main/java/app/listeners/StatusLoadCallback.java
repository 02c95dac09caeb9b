/*
 * Handles Retrofit replies for the status video feed in Fragment_Status, with kind choosing
 * between the first load and a load-more request. Both paths check the success flag, move the
 * fragment's shared page field to the server's next token and drop items the database marks as
 * viewed. They then either append the rest, with ads inserted by AppData, or ask for the next page
 * number if nothing survives. The first-load path also drives the progress bar and the no-video
 * row; load-more stays silent on errors and only notifies the adapter.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback for video API responses in Fragment_Status.
 * Handles both initial load and load-more scenarios.
 */
public final class StatusLoadCallback implements Callback {

    /**
     * Fragment whose binding, page, dbHelper, videoList and videoAdapter this callback reads and
     * writes.
     */
    public final Fragment_Status fragment;
    /**
     * 0 is the loadVideos path; any other value is the loadNextPage path.
     */
    public final int kind;

    public StatusLoadCallback(Fragment_Status fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * On a network or conversion failure the first load swaps the spinner for the no-video row;
     * load-more only logs, leaving the current list as shown.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: // loadVideos
                fragment.binding.novideo.setVisibility(View.VISIBLE);
                fragment.binding.progressbar.setVisibility(View.GONE);
                t.printStackTrace();
                break;
            default: // loadNextPage
                t.printStackTrace();
                Log.d("errro1", "errro1");
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: // loadVideos
                try {
                    ArrayList<Video_Model> vidList;
                    // A null body, as Retrofit gives for non-2xx replies, falls to the else branch
                    // that shows the no-video row.
                    if (response.body() != null) {
                        Vid_get_Model vidModel = (Vid_get_Model) response.body();
                        // The success field is compared ignoring case, so "TRUE" also passes; a
                        // null success fails the check and shows the no-video row.
                        if (!"true".equalsIgnoreCase(vidModel.success)) {
                            fragment.binding.progressbar.setVisibility(View.GONE);
                            fragment.binding.novideo.setVisibility(View.VISIBLE);
                            return;
                        }

                        // page is set before filtering so that the increment below starts from the
                        // server's token.
                        if (vidModel.nextPageToken != null) {
                            fragment.page = vidModel.nextPageToken;
                        } else {
                            // With no next token the page falls back to "0": the last page.
                            fragment.page = "0";
                        }

                        vidList = vidModel.items;

                        // Remove videos already stored
                        Iterator<Video_Model> iterator = vidList.iterator();
                        // Each lookup has its own try, so an id whose check throws is logged and
                        // kept in the list while the rest are still checked.
                        while (iterator.hasNext()) {
                            try {
                                Video_Model xmodel = iterator.next();
                                if (fragment.dbHelper.isViewedStatus(xmodel.getId())) {
                                    iterator.remove();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (vidList.isEmpty() && vidModel.nextPageToken == null) {
                            // Nothing new is left on the last page: the retry row shows, and no
                            // page is asked for again.
                            fragment.binding.progressbar.setVisibility(View.GONE);
                            fragment.binding.novideo.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (vidList.isEmpty()) {
                            // Example: a token of "4" whose items were all viewed makes page "5".
                            // A token that is not a decimal integer makes parseInt throw, and the
                            // outer catch ends the call with the spinner still showing.
                            int pageNo = Integer.parseInt(fragment.page);
                            int newPNo = pageNo + 1;
                            fragment.page = Integer.toString(newPNo);
                            // Pages made up only of stored videos keep triggering reloads until
                            // one has new items, the last page is reached or a call fails.
                            fragment.loadVideos();
                        } else {
                            // New items go into the fragment's videoList through AppData, then the
                            // adapter is set again, which rebinds the RecyclerView from the start.
                            AppData.insertVideoAds(vidList, fragment.videoList);
                            fragment.binding.recyclerview.setAdapter(fragment.videoAdapter);
                            fragment.binding.novideo.setVisibility(View.GONE);
                            fragment.binding.progressbar.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.binding.progressbar.setVisibility(View.GONE);
                        fragment.binding.novideo.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Exceptions here are only printed; the progress bar and no-video row keep
                    // whatever state they had.
                    e.printStackTrace();
                }
                break;
            default: // loadNextPage
                try {
                    ArrayList<Video_Model> vidList;
                    if (response.body() != null) {
                        Vid_get_Model vidModel = (Vid_get_Model) response.body();
                        // An unsuccessful load-more returns before page is touched, so page keeps
                        // its previous value.
                        if (!"true".equalsIgnoreCase(vidModel.success)) {
                            return;
                        }
                        if (vidModel.nextPageToken != null) {
                            fragment.page = vidModel.nextPageToken;
                        } else {
                            fragment.page = "0";
                        }

                        vidList = vidModel.items;

                        // Remove videos already stored
                        Iterator<Video_Model> iterator = vidList.iterator();
                        while (iterator.hasNext()) {
                            try {
                                Video_Model xmodel = iterator.next();
                                if (fragment.dbHelper.isViewedStatus(xmodel.getId())) {
                                    iterator.remove();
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
                            // An all-stored load-more page asks for the next page through
                            // loadNextPage, keeping the list as it is.
                            fragment.loadNextPage();
                        } else {
                            // Appending to the same videoList and calling notifyDataSetChanged
                            // keeps the existing adapter, rather than setting it again as the
                            // first-load path does.
                            AppData.insertVideoAds(vidList, fragment.videoList);
                            fragment.videoAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
