/*
 * Receives Cat_Select's video replies, with mode choosing between two cases. The first load sets
 * the grid's adapter and toggles the refresh spinner and the empty panel; a later page only
 * appends. Both store the next-page token and add the items to the activity's videoList through
 * AppData.insertVideoAds.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to Cat_Select's video requests. Mode 1 handles the first page and sets the grid's
 * adapter; any other mode appends the next page and stays silent on failure.
 */
public final class CategoryCallback implements Callback {
    public final int mode;
    public final Cat_Select activity;

    public CategoryCallback(Cat_Select catSelect, int mode) {
        this.mode = mode;
        this.activity = catSelect;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failed later page changes nothing on screen, so the grid stays as it was.
        switch (this.mode) {
            case 1:
                ((SwipeRefreshLayout) this.activity.binding.swipeRefreshLayout).setRefreshing(false);
                ((LinearLayout) this.activity.binding.novideo).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Cat_Select catSelect = this.activity;
        try {
            // Retrofit gives a null body for a reply that is not 2xx, so such a reply counts as a
            // failed load.
            Vid_get_Model reply = (Vid_get_Model) response.body();
            switch (this.mode) {
                case 1:
                    // Only a success field equal to "true", in any case, counts; anything else, or
                    // no reply body, shows the empty panel.
                    if (reply != null && "true".equalsIgnoreCase(reply.success)) {
                        // With no next token the page is stored as "0", the end of paging.
                        catSelect.nextPageToken = reply.nextPageToken != null ? reply.nextPageToken : "0";
                        // The items are added to catSelect.videoList before the adapter is set on
                        // the grid.
                        AppData.insertVideoAds(reply.items, catSelect.videoList);
                        ((RecyclerView) catSelect.binding.recyclerview).setAdapter(catSelect.videoAdapter);
                        ((SwipeRefreshLayout) catSelect.binding.swipeRefreshLayout).setRefreshing(false);
                        ((LinearLayout) catSelect.binding.novideo).setVisibility(View.GONE);
                    } else {
                        ((SwipeRefreshLayout) catSelect.binding.swipeRefreshLayout).setRefreshing(false);
                        ((LinearLayout) catSelect.binding.novideo).setVisibility(View.VISIBLE);
                    }
                    return;
                default:
                    if (reply != null && "true".equalsIgnoreCase(reply.success)) {
                        catSelect.nextPageToken = reply.nextPageToken != null ? reply.nextPageToken : "0";
                        AppData.insertVideoAds(reply.items, catSelect.videoList);
                        // notifyDataSetChanged redraws the whole grid after the append. An
                        // unsuccessful later page leaves the token unchanged.
                        catSelect.videoAdapter.notifyDataSetChanged();
                    }
                    return;
            }
        } catch (Exception e) {
            // A body that is not a Vid_get_Model, or any failure while updating, is printed here;
            // in mode 1 the spinner then keeps spinning.
            e.printStackTrace();
        }
    }
}
