/*
 * Turns a Retrofit reply with a page of funny videos into state and view changes on
 * Fragment_Funny. kind 0 is the first load, which toggles the spinner and no-video views and
 * attaches the adapter; any other kind appends to the list already shown and only notifies the
 * adapter. Both paths save the next page token in fragment.page and drop videos the database marks
 * as viewed. When a page empties but a token exists, they step the page and request again.
 */
package app.listeners;

import android.view.View;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;

public final class FunnyLoadCallback implements Callback {
    public final Fragment_Funny fragment;
    /**
     * 0 picks the first-load path in both callbacks; any other value picks the load-more path.
     */
    public final int kind;

    public FunnyLoadCallback(Fragment_Funny fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed first load hides the spinner and shows the no-video row; a failed load-more
        // only logs and leaves the list alone.
        switch (kind) {
            case 0:
                fragment.binding.novideo.setVisibility(View.VISIBLE);
                fragment.binding.progressbar.setVisibility(View.GONE);
                th.printStackTrace();
                return;

            default:
                th.printStackTrace();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                try {
                    // A null body, or a success value other than "true" in any letter case, ends
                    // in the no-video row.
                    if (response.body() != null) {
                        Vid_get_Model data = (Vid_get_Model) response.body();
                        if ("true".equalsIgnoreCase(data.success)) {
                            if (data.nextPageToken != null) {
                                // A missing token sets the page to "0": the last page.
                                fragment.page = data.nextPageToken;
                            } else {
                                fragment.page = "0";
                            }
                            ArrayList<Video_Model> videos = data.items;
                            // Walking with an Iterator lets viewed items be removed from
                            // data.items in place; removing through the list inside a for-each
                            // loop would throw ConcurrentModificationException.
                            Iterator<Video_Model> iter = videos.iterator();
                            while (iter.hasNext()) {
                                // A lookup that throws is logged and that video is kept.
                                try {
                                    if (fragment.databaseHelper.isViewedFunnyNew(iter.next().getId())) {
                                        iter.remove();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (videos.isEmpty() && data.nextPageToken == null) {
                                // Nothing new is left on the last page: the retry row shows, and
                                // no page is asked for again.
                                fragment.binding.novideo.setVisibility(View.VISIBLE);
                                fragment.binding.progressbar.setVisibility(View.GONE);
                                return;
                            }
                            // The empty branch is only reached when a token came back, so page
                            // holds it. Example: token "3" with every item viewed sets page to "4"
                            // and calls loadVideos again. A token that is not a decimal number
                            // makes parseInt throw into the catch below.
                            if (videos.isEmpty()) {
                                fragment.page = Integer.toString(Integer.parseInt(fragment.page) + 1);
                                fragment.loadVideos();
                            } else {
                                // The remaining videos and the fragment's list go to
                                // AppData.insertVideoAds before the adapter is attached and
                                // onPageSelected runs for currentPosition.
                                AppData.insertVideoAds(videos, fragment.videos);
                                fragment.binding.recyclerview.setAdapter(fragment.adapter);
                                fragment.binding.novideo.setVisibility(View.GONE);
                                fragment.binding.progressbar.setVisibility(View.GONE);
                                Fragment_Funny.onPageSelected(fragment, fragment.currentPosition);
                            }
                        } else {
                            fragment.binding.novideo.setVisibility(View.VISIBLE);
                            fragment.binding.progressbar.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.binding.novideo.setVisibility(View.VISIBLE);
                        fragment.binding.progressbar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception, such as a null items list or a failed parse, hides the
                    // spinner but leaves the no-video row as it was.
                    e.printStackTrace();
                    fragment.binding.progressbar.setVisibility(View.GONE);
                }

                return;

            default:
                // Load-more path: the same token handling and filtering, but a null or
                // unsuccessful response changes nothing on screen.
                try {
                    if (response.body() != null) {
                        Vid_get_Model data = (Vid_get_Model) response.body();
                        if ("true".equalsIgnoreCase(data.success)) {
                            if (data.nextPageToken != null) {
                                fragment.page = data.nextPageToken;
                            } else {
                                fragment.page = "0";
                            }
                            ArrayList<Video_Model> videos = data.items;
                            Iterator<Video_Model> iter = videos.iterator();
                            while (iter.hasNext()) {
                                try {
                                    if (fragment.databaseHelper.isViewedFunnyNew(iter.next().getId())) {
                                        iter.remove();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (videos.isEmpty() && data.nextPageToken == null) {
                                // Nothing new is left on the last page: loading more stops here.
                                return;
                            }
                            // An all-viewed page with a token moves one past the token, here
                            // through loadNextPage.
                            if (videos.isEmpty()) {
                                fragment.page = Integer.toString(Integer.parseInt(fragment.page) + 1);
                                fragment.loadNextPage();
                            } else {
                                AppData.insertVideoAds(videos, fragment.videos);
                                fragment.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors are only logged; the list keeps what it had.
                    e.printStackTrace();
                }

                return;
        }
    }
}
