/*
 * Receives the Retrofit reply for Live_Activity's live list: mode 0 is the first load and any
 * other mode a further page. A reply whose success field reads true, in any letter case, stores
 * the next page token in the activity's page and merges its items into the activity's items
 * through AppData.insertLiveAds. The first load then attaches the adapter and hides the empty
 * view, while a later page only tells the adapter the data changed. On the first load, a failed
 * call, an empty body or an unsuccessful reply stops the refresh spinner and shows the empty view
 * instead.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.model.Live_Get_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveLoadCallback implements Callback {
    /**
     * Only mode 0 reacts to failures; other modes leave the screen as it is.
     */
    public final int mode;
    public final Live_Activity activity;

    public LiveLoadCallback(Live_Activity liveActivity, int mode) {
        this.mode = mode;
        this.activity = liveActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                ((LinearLayout) this.activity.binding.novideo).setVisibility(View.VISIBLE);
                return;
            default:
                // A failed next-page request changes nothing, and page keeps its old token.
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Live_Activity liveActivity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    Object body = response.body();
                    if (body != null) {
                        Live_Get_Model reply = (Live_Get_Model) body;
                        if ("true".equalsIgnoreCase(reply.success)) {
                            String nextPageToken = reply.nextPageToken;
                            if (nextPageToken != null) {
                                liveActivity.page = nextPageToken;
                            } else {
                                // When the server sends no token, page is set to "0".
                                liveActivity.page = "0";
                            }
                            // items is the list the adapter shows; attaching the adapter after
                            // filling the list makes the recycler view draw the new contents.
                            AppData.insertLiveAds(reply.items, liveActivity.items);
                            ((RecyclerView) liveActivity.binding.recyclerview).setAdapter(liveActivity.adapter);
                            ((SwipeRefreshLayout) liveActivity.binding.swipeRefreshLayout).setRefreshing(false);
                            ((LinearLayout) liveActivity.binding.novideo).setVisibility(View.GONE);
                        } else {
                            ((SwipeRefreshLayout) liveActivity.binding.swipeRefreshLayout).setRefreshing(false);
                            ((LinearLayout) liveActivity.binding.novideo).setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((SwipeRefreshLayout) liveActivity.binding.swipeRefreshLayout).setRefreshing(false);
                        ((LinearLayout) liveActivity.binding.novideo).setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A body of another type or a missing view is only printed, and the spinner is
                    // then left as it was.
                    e.printStackTrace();
                }
                return;
            default:
                // Next page: append items to the existing list
                try {
                    Object body = response.body();
                    if (body != null) {
                        Live_Get_Model reply = (Live_Get_Model) body;
                        if ("true".equalsIgnoreCase(reply.success)) {
                            String nextPageToken = reply.nextPageToken;
                            if (nextPageToken != null) {
                                liveActivity.page = nextPageToken;
                            } else {
                                liveActivity.page = "0";
                            }
                            AppData.insertLiveAds(reply.items, liveActivity.items);
                            // The whole list is redrawn, since the positions of the added items
                            // are not tracked.
                            liveActivity.adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
