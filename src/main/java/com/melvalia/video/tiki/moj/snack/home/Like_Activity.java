/*
 * Shows the favourite videos in a grid with a swipe-to-refresh control and a banner area.
 * reloadFavorites empties the list, reads the favourite ids from DatabaseHelper, passes the ids
 * and the list to AppData.insertVideoAds, and then puts a new adapter on the grid. When the list
 * is still empty, the "No favorite found" panel is shown. startPlayer copies the list into
 * First_Activity.sharedVideoList and opens the player at the chosen position.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.video.ui.CategoryAdapter;
import app.ads.AdBannerHolder;
import app.video.VideoActionHandler;
import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import databinding.VideoListActivityBinding;
import app.snack.db.DatabaseHelper;
import app.listeners.TaggedDelegate;

import java.util.ArrayList;

public class Like_Activity extends AppCompatActivity {
    public int selectedPosition;
    public DatabaseHelper dbHelper;
    public VideoListActivityBinding binding;

    public CategoryAdapter favoriteAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Final, so the alias taken in reloadFavorites and the adapters always refer to this one list
     * instance.
     */
    public final ArrayList<Video_Model> favoriteVideos = new ArrayList<>();
    public Video_Model selectedVideo;
    public ArrayList favoriteIds = new ArrayList();
    public Dialog loadingDialog = null;


    /**
     * Static and given the activity, so callers outside an instance method can start playback; any
     * exception while building or starting the intent is logged and not passed up.
     */
    public static void startPlayer(Like_Activity activity, int position) {
        try {
            Intent intent = new Intent(activity.getApplicationContext(), Play_Funny_Activity.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "latest");
            intent.putExtra("format", "p");
            // The player reads its videos from this static list, so it is cleared and refilled
            // from the favorites before the intent is started.
            First_Activity.sharedVideoList.clear();
            First_Activity.sharedVideoList.addAll(activity.favoriteVideos);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs once the layout and layout manager are set, because it uses binding's views and puts
     * the adapter on the grid.
     */
    public final void reloadFavorites() {
        final ArrayList<Video_Model> videos = favoriteVideos;

        try {
            // Clearing only happens when the list has items, and the old adapter is told so it
            // stops showing removed rows; the ids are cleared again after this block in every
            // case.
            if (!videos.isEmpty()) {
                videos.clear();
                if (!favoriteIds.isEmpty()) {
                    favoriteIds.clear();
                }
                if (favoriteAdapter != null) {
                    favoriteAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        favoriteIds.clear();

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
        dbHelper = new DatabaseHelper(getApplicationContext());
        try {
            // The id list is replaced by what the database returns; if this or the next call
            // throws, the exception is logged and the empty list falls through to the empty-state
            // check.
            favoriteIds = dbHelper.getFvrtVideos();
            // favoriteVideos is passed together with the ids, and its contents after this call
            // decide whether the grid or the empty-state panel is shown.
            AppData.insertVideoAds(favoriteIds, favoriteVideos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is built on each reload, with a TaggedDelegate for this activity and code
        // 4, and 4 as its last argument.
        favoriteAdapter = new CategoryAdapter(getApplicationContext(), favoriteVideos,
                new TaggedDelegate(this, 4), 4);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerview;
        recyclerView.setAdapter(favoriteAdapter);

        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);

        // videos is the same list as favoriteVideos, so this checks the list as it stands after
        // loading.
        if (videos.isEmpty()) {
            ((LinearLayout) binding.novideo).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.novideo).setVisibility(View.GONE);

        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = VideoListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ((Toolbar) binding.toolbar).setTitle("Favorite");

        Context applicationContext = getApplicationContext();
        // Loads the banner into one of several container layouts passed from the binding.
        new AdBannerHolder(this, applicationContext, (RelativeLayout) binding.bannerAds,
                (RelativeLayout) binding.bannerCustom, (RelativeLayout) binding.bannerAdmob, (RelativeLayout) binding.bannerFb,
                (RelativeLayout) binding.bannerUnity).load();
        ((TextView) binding.btnRetry).setOnClickListener(new CatClickListener(this, 8));
        ((LinearLayout) binding.novideo).setVisibility(View.GONE);
        ((TextView) binding.dialogueTitle).setText("No favorite found");

        if (getResources().getBoolean(R.bool.findtablet)) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        // The span lookup decides how many of the 4 or 2 columns each item takes.
        gridLayoutManager.setSpanSizeLookup(new SpanSizeHandler(this, 2));
        ((RecyclerView) binding.recyclerview).setLayoutManager(gridLayoutManager);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new VideoActionHandler(this, 27));

        // A new instance starts with an empty list, so the first onCreate always loads the
        // favorites.
        if (favoriteVideos.isEmpty()) {
            reloadFavorites();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
