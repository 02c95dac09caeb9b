/*
 * Works out how many grid columns each position of a video grid takes, for Cat_Select,
 * Download_Activity and Like_Activity. The grid calls getSpanSize for each position it lays out.
 * Each call reads the list and the layout manager from the owning screen's fields again, so a list
 * or manager that the screen swaps in later is picked up.
 */
package com.melvalia.video.tiki.moj.snack.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

/**
 * Column spans of the video grids, by kind: 0 Cat_Select, 1 Download_Activity, 2 Like_Activity.
 * An ad row (viewtype 1) takes the whole width, a video one column.
 */
public final class SpanSizeHandler extends GridLayoutManager.SpanSizeLookup {
    /**
     * The screen whose fields are read. Its class must match kind, or the cast in getSpanSize
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SpanSizeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        ArrayList<Video_Model> videos;
        GridLayoutManager grid;
        // Any kind other than 0 or 1 is read as Like_Activity.
        switch (kind) {
            case 0:
                videos = ((Cat_Select) target).videoList;
                grid = ((Cat_Select) target).gridLayoutManager;
                break;
            case 1:
                videos = ((Download_Activity) target).videoList;
                grid = ((Download_Activity) target).gridLayoutManager;
                break;
            default:
                videos = ((Like_Activity) target).favoriteVideos;
                grid = ((Like_Activity) target).gridLayoutManager;
                break;
        }
        // Example: on a three-column grid, an ad row returns 3 and fills its row, while a video
        // returns 1. position must index the screen's list, so that list and the adapter's item
        // count must agree.
        return videos.get(position).getViewtype() == 1 ? grid.getSpanCount() : 1;
    }
}
