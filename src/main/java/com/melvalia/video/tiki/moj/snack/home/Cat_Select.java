package com.melvalia.video.tiki.moj.snack.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.google.android.gms.internal.ads.a30;

import views.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;
import app.video.AdapterToggleAction;
import app.video.ui.CategoryAdapter;
import app.listeners.DelegateHolder;
import app.listeners.NextPageScrollListener;
import app.ads.AdBannerHolder;

import api.ApiClient;
import api.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import recycler.RecyclerScrollListener;

/**
 * Grid of videos for one category. Tapping opens Play_Funny_Activity with the same query state, so
 * the player can keep paging.
 */
public class Cat_Select extends AppCompatActivity {

    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public a30 binding;
    public CategoryAdapter videoAdapter;
    public Video_Model selectedVideo;
    public int selectedPosition;
    public String categoryTitle,tags,filter;
    public String nextPageToken;
    public GridLayoutManager gridLayoutManager;
    public String filterType;


    public int seed = 123;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void loadVideos() {

        // Each load restarts at page "1" with a new seed in 1..31999. The player later receives
        // both so it continues the same ordering.
        nextPageToken="1";
        try {
            seed = (new Random()).nextInt(31999) + 1;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Clears the list before the request and notifies the adapter, so it does not hold stale
        // positions while the refresh spinner runs.
        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        ((SwipeRefreshLayout) binding.o).setRefreshing(true);

        ApiRequest apiService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "category");
        params.put("page", nextPageToken);
        params.put("tags", tags);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));

        byte[] data = android.util.Base64.decode(AppData.callvideofunny(), 11);
        String urlString = new String(data);
        // The type is fixed to "category", unlike the fragment. The callback (mode 1) fills the
        // list.
        apiService.getVideos(urlString, params).enqueue(new CategoryCallback(this, 1));
    }

    /**
     * Asks the next page (nextPageToken) with the seed of the last load, so the order goes on;
     * CategoryCallback (mode 2) adds it to the grid.
     */
    public final void loadMore() {
        ApiRequest apiService = ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "category");
        params.put("page", nextPageToken);
        params.put("tags", tags);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));
        String urlString = new String(android.util.Base64.decode(AppData.callvideofunny(), 11));
        apiService.getVideos(urlString, params).enqueue(new CategoryCallback(this, 2));
    }


    /**
     * Copies the whole list into the static First_Activity.sharedVideoList rather than passing it
     * through the Intent. This keeps the extras small. The player depends on that list being
     * filled before startActivity.
     */
    public final void openPlayer(int position) {
        try {
            Intent intent = new Intent(this.getApplicationContext(), Play_Funny_Activity.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", this.nextPageToken);
            intent.putExtra("type", "category");
            intent.putExtra("tags", this.tags);
            intent.putExtra("filter",filter);
            intent.putExtra("seed", this.seed);
            ArrayList<Video_Model> sharedVideoList = First_Activity.sharedVideoList;
            sharedVideoList.clear();
            sharedVideoList.addAll(videoList);
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {

        // Back first closes the binding.k overlay and opens the video at selectedPosition; only a
        // second back leaves the activity.
        if (((RelativeLayout) binding.k).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.k).setVisibility(View.GONE);
            openPlayer(selectedPosition);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is checked in order. i2 tracks the last id looked up, so the
        // exception below names exactly the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.category_activity, null, false);
        int i2 = R.id.banner_admob;
        RelativeLayout bannerAdmob = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

        if (bannerAdmob != null) {
            i2 = R.id.banner_ads;
            RelativeLayout bannerAds = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

            if (bannerAds != null) {
                i2 = R.id.banner_custom;
                RelativeLayout bannerCustom = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

                if (bannerCustom != null) {
                    i2 = R.id.banner_fb;
                    RelativeLayout bannerFb = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

                    if (bannerFb != null) {
                        i2 = R.id.banner_unity;
                        RelativeLayout bannerUnity = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

                        if (bannerUnity != null) {
                            i2 = R.id.bottom_progressbar;
                            ProgressBar bottomProgressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, i2);

                            if (bottomProgressBar != null) {
                                i2 = R.id.btn_filter;
                                ImageView btnFilter = (ImageView) ViewFinder.findChildViewById(inflate, i2);

                                if (btnFilter != null) {
                                    i2 = R.id.btn_retry;
                                    TextView btnRetry = (TextView) ViewFinder.findChildViewById(inflate, i2);

                                    if (btnRetry != null) {
                                        i2 = R.id.custom_ads;
                                        RelativeLayout customAds = (RelativeLayout) ViewFinder.findChildViewById(inflate, i2);

                                        if (customAds != null) {
                                            i2 = R.id.dialogue_title;
                                            TextView dialogueTitle = (TextView) ViewFinder.findChildViewById(inflate, i2);

                                            if (dialogueTitle != null) {
                                                i2 = R.id.novideo;
                                                LinearLayout noVideoLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, i2);

                                                if (noVideoLayout != null) {
                                                    i2 = R.id.recyclerview;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i2);

                                                    if (recyclerView != null) {
                                                        i2 = R.id.swipeRefreshLayout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, i2);

                                                        if (swipeRefreshLayout != null) {
                                                            i2 = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, i2);

                                                            if (toolbar != null) {
                                                                i2 = R.id.top_move;
                                                                ImageView topMove = (ImageView) ViewFinder.findChildViewById(inflate, i2);

                                                                if (topMove != null) {
                                                                    // The trailing 1 is passed to the a30 constructor as
                                                                    // shown; its meaning is not visible here.
                                                                    binding = new a30((RelativeLayout) inflate, bannerAdmob, bannerAds, bannerCustom, bannerFb, bannerUnity, bottomProgressBar, btnFilter, btnRetry, customAds, dialogueTitle, noVideoLayout, recyclerView, swipeRefreshLayout, toolbar, topMove,1);

                                                                    // Set the content view to the binding's root view
                                                                    setContentView(binding.a());

                                                                    // Initialize class fields
                                                                    filter = "new";
                                                                    Intent intent = getIntent();
                                                                    categoryTitle = intent.getStringExtra("cat_title");
                                                                    tags = intent.getStringExtra("tags");

                                                                    // Setup toolbar
                                                                    setSupportActionBar((Toolbar) binding.p);
                                                                    if (getSupportActionBar() != null) {
                                                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                    }
                                                                    ((Toolbar) binding.p).setTitle(categoryTitle);

                                                                    // Setup ads
                                                                    Context mContext = getApplicationContext();
                                                                    new AdBannerHolder(
                                                                            this,
                                                                            mContext,
                                                                            (RelativeLayout) (binding.d),
                                                                            (RelativeLayout) (binding.e),
                                                                            (RelativeLayout) (binding.c),
                                                                            (RelativeLayout) (binding.f),
                                                                            (RelativeLayout) (binding.g)
                                                                    ).load();

                                                                    // Setup click listeners
                                                                    ((ImageView) binding.i).setOnClickListener(new CatClickListener(this, 0));
                                                                    ((TextView) binding.j).setOnClickListener(new CatClickListener(this, 1));
                                                                    ((ImageView) binding.q).setOnClickListener(new CatClickListener(this, 2));

                                                                    // Initialize UI components
                                                                    ((LinearLayout) binding.m).setVisibility(View.GONE);

                                                                    // Initialize GridLayoutManager
                                                                    boolean isTablet = getResources().getBoolean(R.bool.findtablet);
                                                                    getApplicationContext();
                                                                    // Tablets get 4 columns, phones 2. SpanSizeHandler
                                                                    // mode 0 can widen individual rows.
                                                                    gridLayoutManager = isTablet ? new GridLayoutManager(getApplicationContext(), 4) : new GridLayoutManager(getApplicationContext(), 2);

                                                                    // Setup span size lookup
                                                                    gridLayoutManager.setSpanSizeLookup(new SpanSizeHandler(this, 0));

                                                                    // Apply layout manager to RecyclerView
                                                                    ((RecyclerView) binding.n).setLayoutManager(gridLayoutManager);

                                                                    // Initialize adapter
                                                                    Context applicationContext = getApplicationContext();
                                                                    videoAdapter = new CategoryAdapter(
                                                                            applicationContext,
                                                                            videoList,
                                                                            new AdapterToggleAction(this, 25),
                                                                            2
                                                                    );

                                                                    // Add scroll listener
                                                                    ((RecyclerView) binding.n).addOnScrollListener(new RecyclerScrollListener(this, 1));

                                                                    // Add layout helper
                                                                    NextPageScrollListener layoutHelper = new NextPageScrollListener(this, gridLayoutManager);
                                                                    ((RecyclerView) binding.n).addOnScrollListener(layoutHelper);

                                                                    // Setup swipe refresh
                                                                    ((SwipeRefreshLayout) binding.o).setOnRefreshListener(new DelegateHolder(this, 3));

                                                                    // Load initial data
                                                                    if (videoList.isEmpty()) {
                                                                        // The adapter is attached only when there is cached
                                                                        // data. Otherwise the load callback is expected to
                                                                        // attach it.
                                                                        loadVideos();
                                                                    } else {
                                                                        ((RecyclerView) binding.n).setAdapter(videoAdapter);
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one required view was null; i2 holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
