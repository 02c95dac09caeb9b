/*
 * Shows a vertical, pull-to-refresh list of live rooms and opens the live player for a chosen
 * room. The rooms come from the API one page at a time. loadVideos starts a fresh list with a new
 * random seed, and loadMore asks for later pages with the same seed and the shared page field.
 * Both hand the reply to LiveLoadCallback: mode 0 comes from loadVideos and mode 1 from loadMore.
 * The items, page, seed, videoUrl and adapter fields are public and shared with that callback and
 * with the click, scroll and refresh listeners wired in onCreate.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.model.Live_Model;
import databinding.VideoListActivityBinding;

import app.video.ui.CategoryAdapter;
import app.ads.AdBannerHolder;
import app.video.VideoActionHandler;
import app.listeners.NextPageScrollListener;
import app.listeners.DelegateHolder;
import api.ApiClient;
import api.ApiRequest;
import recycler.RecyclerScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Live_Activity extends AppCompatActivity {
    public Live_Model liveModel;
    public LinearLayoutManager layoutManager;
    public CategoryAdapter adapter;
    /**
     * Random value from 1 to 31999, drawn again at each fresh load and sent with every page
     * request, so all pages of one load share it.
     */
    public int seed;

    public VideoListActivityBinding binding;

    /**
     * Page number sent as a string; loadVideos resets it to "1", and loadMore sends whatever value
     * it holds at that moment.
     */
    public String page, videoUrl;
    public int selectedPosition;
    /**
     * Backing list given to the adapter in onCreate; loadVideos empties it before each fresh load.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Restarts the list from page 1: it picks a new seed, clears any rooms already shown, turns on
     * the refresh spinner and asks for the first page.
     */
    public final void loadVideos() {

        page = "1";
        try {
            // nextInt(31999) yields 0 to 31998, so after the +1 the seed ranges from 1 to 31999; a
            // draw of 0 gives seed 1.
            seed = new Random().nextInt((31999 - 1) + 1) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The adapter is told to redraw only when something was actually removed; an empty
            // list needs no notify.
            if (!items.isEmpty()){
                items.clear();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);

        ApiRequest api = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("seed", Integer.toString(seed));
        // the endpoint path is stored base64 encoded
        byte[] decoded = Base64.decode(AppData.callvideowatch(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        api.getLiveRooms(new String(decoded), params).enqueue(new LiveLoadCallback(this, 0));
    }

    /**
     * Asks the next page of rooms (page) with the seed of the last load; LiveLoadCallback (mode 1)
     * adds it to the list.
     */
    public final void loadMore() {
        ApiRequest api = ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("seed", Integer.toString(seed));
        byte[] decoded = Base64.decode(AppData.callvideowatch(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        api.getLiveRooms(new String(decoded), params).enqueue(new LiveLoadCallback(this, 1));
    }

    /**
     * Starts Play_Live_Activity with videoUrl as the "video_url" extra, so videoUrl must be set
     * before this runs; a failure to start is only logged.
     */
    public final void openPlayer() {

        try {
            Intent intent = new Intent(getApplicationContext(), Play_Live_Activity.class);
            intent.putExtra("video_url", videoUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {

        // While the custom ad overlay is showing, back does not leave the screen: it hides the
        // overlay and goes on to the player for videoUrl.
        if (((RelativeLayout) binding.customAds).getVisibility() == View.VISIBLE) {

            ((RelativeLayout) binding.customAds).setVisibility(View.GONE);

            openPlayer();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VideoListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar((Toolbar) binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        new AdBannerHolder(this,
                getApplicationContext(),
                (RelativeLayout) binding.bannerAds,
                (RelativeLayout) binding.bannerCustom,
                (RelativeLayout) binding.bannerAdmob,
                (RelativeLayout) binding.bannerFb,
                (RelativeLayout) binding.bannerUnity).load();

        ((Toolbar) binding.toolbar).setTitle("Random Room");

        SharedPreferences prefs = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

        SharedPreferences pref = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // cycle the stored value 0 -> 1 -> 2 -> 0
        int value = pref.getInt("value", 0);
        // The three checks read the same value snapshot, so exactly one write runs per launch
        // even though the ifs are not chained; any value outside 0..2 is left unchanged.
        if (value == 0) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("value", 1);
            editor.apply();
        }
        if (value == 1) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("value", 2);
            editor.apply();
        }
        if (value == 2) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("value", 0);
            editor.apply();
        }

        ((TextView) binding.btnRetry).setOnClickListener(new LiveClickListener(this, 0));

        ((ImageView) binding.topMove).setOnClickListener(new LiveClickListener(this, 1));
        ((LinearLayout) binding.novideo).setVisibility(View.GONE);

        // Vertical and not reversed, so the first room is at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.recyclerview).setLayoutManager(layoutManager);

        // The adapter is built over items here, before any load is started.
        adapter = new CategoryAdapter(getApplicationContext(), items, new DelegateHolder(this, 5), 1);

        ((RecyclerView) binding.recyclerview).addOnScrollListener(new RecyclerScrollListener(this, 2));

        ((RecyclerView) binding.recyclerview).addOnScrollListener(new NextPageScrollListener(this, layoutManager, 4));

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new VideoActionHandler(this, 28));

        // With no rooms yet, loadVideos fetches page 1 with the spinner on; otherwise the existing
        // rooms are shown at once by attaching the adapter.
        if (items.isEmpty()) {
            loadVideos();
        } else {
            ((RecyclerView) binding.recyclerview).setAdapter(adapter);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
