/*
 * Shows saved downloads on the shared list screen. onCreate inflates VideoListActivityBinding,
 * titles the toolbar, loads banner ads, wires the retry button, a 2- or 4-column grid and a
 * refresh listener, then calls loadDownloads. loadDownloads empties both lists, reads rows with
 * DatabaseHelper.getDownloads, lets AppData.insertVideoAds fill videoList from them, and attaches
 * a new CategoryAdapter on every call, showing the "No download found" panel when the result is
 * empty.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import databinding.VideoListActivityBinding;

import app.video.VideoActionHandler;
import app.video.ui.CategoryAdapter;
import app.listeners.TaggedDelegate;
import app.ads.AdBannerHolder;

import java.util.ArrayList;

import app.snack.db.DatabaseHelper;

public class Download_Activity extends AppCompatActivity {
    /**
     * Filled by AppData.insertVideoAds from downloads and read by the adapter.
     */
    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public CategoryAdapter videoAdapter;
    public DatabaseHelper dbHelper;
    /**
     * Raw list of rows from getDownloads; each load replaces it with the helper's result.
     */
    public ArrayList downloads = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;


    public VideoListActivityBinding binding;

    public Dialog dialog = null;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs on the calling thread, including the database read, so the refresh spinner is switched
     * on and off within this single call.
     */
    public final void loadDownloads() {

        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (!this.downloads.isEmpty()) {
                    this.downloads.clear();
                }
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Cleared again unconditionally, because the block above clears downloads only when videoList
        // was non-empty.
        this.downloads.clear();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);

        // A new helper is created on every call and stored in dbHelper.
        dbHelper = new DatabaseHelper(getApplicationContext());
        try {
            // If getDownloads throws, both lists stay empty and the panel below is shown. If
            // insertVideoAds throws partway through, videoList keeps whatever it had added.
            downloads = dbHelper.getDownloads();
            AppData.insertVideoAds(downloads,videoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh adapter in mode 3, with TaggedDelegate tag 3, is attached on every reload
        // instead of the old one being notified.
        videoAdapter = new CategoryAdapter(getApplicationContext(), videoList, new TaggedDelegate(this, 3),3);

        ((RecyclerView) binding.recyclerview).setAdapter(videoAdapter);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        if (videoList.isEmpty()) {
            ((LinearLayout) binding.novideo).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.novideo).setVisibility(View.GONE);
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = VideoListActivityBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled( true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ((Toolbar) binding.toolbar).setTitle("Download");
        Context context = getApplicationContext();
        new AdBannerHolder(
                this,
                context,
                (RelativeLayout) (this.binding.bannerAds),
                (RelativeLayout) (this.binding.bannerCustom),
                (RelativeLayout) (this.binding.bannerAdmob),
                (RelativeLayout) (this.binding.bannerFb),
                (RelativeLayout) (this.binding.bannerUnity)
                ).load();

        ((TextView) binding.btnRetry).setOnClickListener(new CatClickListener(this, 6));
        ((LinearLayout) binding.novideo)
                .setVisibility(View.GONE);
        ((TextView) binding.dialogueTitle).setText("No download found");
        boolean isTablet = getResources().getBoolean(R.bool.findtablet);
        // Four columns when the findtablet resource is true, two otherwise, the same as
        // Cat_Select.
        gridLayoutManager = isTablet ? new GridLayoutManager(getApplicationContext(), 4) : new GridLayoutManager(getApplicationContext(), 2);
        // SpanSizeHandler in mode 1 decides how many columns each item takes on this screen.
        gridLayoutManager.setSpanSizeLookup(new SpanSizeHandler(this, 1));
        ((RecyclerView) binding.recyclerview).setLayoutManager(gridLayoutManager);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new VideoActionHandler(this, 26));
        // A new activity starts with an empty list, so downloads are read here.
        if (videoList.isEmpty()) {
            loadDownloads();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
