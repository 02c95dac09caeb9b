/*
 * Lists the videos of one category in a grid. onCreate looks up every required view of
 * category_activity, builds a VideoListActivityBinding from them and sets up the toolbar titled
 * from the cat_title extra, banner ads, click listeners, a 2- or 4-column GridLayoutManager, a
 * CategoryAdapter, and scroll and refresh listeners, then calls loadVideos. loadVideos resets
 * nextPageToken to "1", draws a new seed, clears the list and sends the first request with
 * CategoryCallback in mode 1. loadMore asks for nextPageToken with the same seed, tags and filter
 * in mode 2. openPlayer copies the list into First_Activity.sharedVideoList and starts
 * Play_Funny_Activity with the position, page token, tags, filter and seed as extras.
 */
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
import databinding.VideoListActivityBinding;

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

public class Cat_Select extends AppCompatActivity {

    /**
     * Final, so the adapter created in onCreate always reads this list. loadVideos clears it in
     * place, and openPlayer copies it into the shared list.
     */
    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public VideoListActivityBinding binding;
    public CategoryAdapter videoAdapter;
    public Video_Model selectedVideo;
    /**
     * The position that onBackPressed opens when it closes the custom ad overlay; it is 0 unless
     * it is assigned.
     */
    public int selectedPosition;
    /**
     * categoryTitle and tags come from the intent extras in onCreate, and filter is set to "new"
     * there. A missing extra leaves the field null, and a null tags value goes into params as is.
     */
    public String categoryTitle,tags,filter;
    /**
     * Page number kept as a string. loadVideos resets it to "1", loadMore sends it unchanged, and
     * openPlayer passes it on as TokenNextPage.
     */
    public String nextPageToken;
    /**
     * Spans 4 columns when the findtablet resource is true and 2 otherwise.
     */
    public GridLayoutManager gridLayoutManager;
    public String filterType;


    /**
     * The initial 123 is replaced by loadVideos before the first request. loadMore and openPlayer
     * reuse the value from the last reload, which stays in 1..31999.
     */
    public int seed = 123;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The reset order matters: the token goes back to "1" before the request reads it, and a fresh
     * seed reorders the new listing. A failure while clearing is only printed, and the request is
     * still sent.
     */
    public final void loadVideos() {

        nextPageToken="1";
        try {
            seed = (new Random()).nextInt(31999) + 1;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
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
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);

        ApiRequest apiService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        // The type is always "category" here, while tags and filter come from the fields.
        params.put("type", "category");
        params.put("page", nextPageToken);
        params.put("tags", tags);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));

        // Same Base64 flags as elsewhere (URL_SAFE, NO_WRAP, NO_PADDING), but the URL comes from
        // AppData.callvideofunny.
        byte[] data = android.util.Base64.decode(AppData.callvideofunny(), 11);
        String urlString = new String(data);
        // Mode 1 tags the response as a first page, and loadMore uses mode 2.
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
     * The list travels through the static First_Activity.sharedVideoList rather than the intent,
     * so position indexes into that copy: position 5 is the sixth video of this grid as it stood
     * at the time of the call. Any failure, including a failed activity start, is only printed.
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
            // The shared list is emptied and refilled, so whatever it held before, from any
            // screen, is replaced by this category's videos.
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

        // Back first closes the binding.customAds overlay and opens the video at selectedPosition; only a
        // second back leaves the activity.
        if (((RelativeLayout) binding.customAds).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.customAds).setVisibility(View.GONE);
            openPlayer(selectedPosition);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each required view is checked in order. id tracks the last id looked up, so the
        // exception below names exactly the missing view.
        View root = getLayoutInflater().inflate(R.layout.category_activity, null, false);
        // There are fifteen lookups, each nested in the previous one's null check, so the first
        // missing view stops the chain and control falls through to the throw at the end. For
        // example, a layout without btn_retry leaves id equal to R.id.btn_retry.
        int id = R.id.banner_admob;
        // findChildViewById returns a plain View. A view with the right id but the wrong type
        // fails the cast with ClassCastException instead of reaching the NullPointerException
        // below.
        RelativeLayout bannerAdmob = (RelativeLayout) ViewFinder.findChildViewById(root, id);

        if (bannerAdmob != null) {
            id = R.id.banner_ads;
            RelativeLayout bannerAds = (RelativeLayout) ViewFinder.findChildViewById(root, id);

            if (bannerAds != null) {
                id = R.id.banner_custom;
                RelativeLayout bannerCustom = (RelativeLayout) ViewFinder.findChildViewById(root, id);

                if (bannerCustom != null) {
                    id = R.id.banner_fb;
                    RelativeLayout bannerFb = (RelativeLayout) ViewFinder.findChildViewById(root, id);

                    if (bannerFb != null) {
                        id = R.id.banner_unity;
                        RelativeLayout bannerUnity = (RelativeLayout) ViewFinder.findChildViewById(root, id);

                        if (bannerUnity != null) {
                            id = R.id.bottom_progressbar;
                            ProgressBar bottomProgressBar = (ProgressBar) ViewFinder.findChildViewById(root, id);

                            if (bottomProgressBar != null) {
                                // The filter button later gets CatClickListener with tag 0.
                                id = R.id.btn_filter;
                                ImageView btnFilter = (ImageView) ViewFinder.findChildViewById(root, id);

                                if (btnFilter != null) {
                                    id = R.id.btn_retry;
                                    TextView btnRetry = (TextView) ViewFinder.findChildViewById(root, id);

                                    if (btnRetry != null) {
                                        // custom_ads is the overlay whose visibility onBackPressed
                                        // checks.
                                        id = R.id.custom_ads;
                                        RelativeLayout customAds = (RelativeLayout) ViewFinder.findChildViewById(root, id);

                                        if (customAds != null) {
                                            id = R.id.dialogue_title;
                                            TextView dialogueTitle = (TextView) ViewFinder.findChildViewById(root, id);

                                            if (dialogueTitle != null) {
                                                // The empty-state panel is hidden later in onCreate
                                                // until a load decides otherwise.
                                                id = R.id.novideo;
                                                LinearLayout noVideoLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);

                                                if (noVideoLayout != null) {
                                                    // The recycler view later receives the grid layout
                                                    // manager, the adapter and two scroll listeners.
                                                    id = R.id.recyclerview;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);

                                                    if (recyclerView != null) {
                                                        id = R.id.swipeRefreshLayout;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(root, id);

                                                        if (swipeRefreshLayout != null) {
                                                            // The toolbar becomes the support action bar and
                                                            // shows the category title.
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, id);

                                                            if (toolbar != null) {
                                                                // top_move later gets CatClickListener with tag 2.
                                                                id = R.id.top_move;
                                                                ImageView topMove = (ImageView) ViewFinder.findChildViewById(root, id);

                                                                if (topMove != null) {
                                                                    // The trailing 1 is passed to the VideoListActivityBinding constructor as
                                                                    // its kind: the category_activity layout, with a filter button.
                                                                    binding = new VideoListActivityBinding((RelativeLayout) root, bannerAdmob, bannerAds, bannerCustom, bannerFb, bannerUnity, bottomProgressBar, btnFilter, btnRetry, customAds, dialogueTitle, noVideoLayout, recyclerView, swipeRefreshLayout, toolbar, topMove,1);

                                                                    // Set the content view to the binding's root view
                                                                    setContentView(binding.getRoot());

                                                                    // Initialize class fields
                                                                    filter = "new";
                                                                    Intent intent = getIntent();
                                                                    categoryTitle = intent.getStringExtra("cat_title");
                                                                    tags = intent.getStringExtra("tags");

                                                                    // Setup toolbar
                                                                    setSupportActionBar((Toolbar) binding.toolbar);
                                                                    if (getSupportActionBar() != null) {
                                                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                    }
                                                                    ((Toolbar) binding.toolbar).setTitle(categoryTitle);

                                                                    // Setup ads
                                                                    Context context = getApplicationContext();
                                                                    // Hands all five banner containers to AdBannerHolder
                                                                    // and calls load() right away during onCreate.
                                                                    new AdBannerHolder(
                                                                            this,
                                                                            context,
                                                                            (RelativeLayout) (binding.bannerAds),
                                                                            (RelativeLayout) (binding.bannerCustom),
                                                                            (RelativeLayout) (binding.bannerAdmob),
                                                                            (RelativeLayout) (binding.bannerFb),
                                                                            (RelativeLayout) (binding.bannerUnity)
                                                                    ).load();

                                                                    // Setup click listeners
                                                                    ((ImageView) binding.btnFilter).setOnClickListener(new CatClickListener(this, 0));
                                                                    ((TextView) binding.btnRetry).setOnClickListener(new CatClickListener(this, 1));
                                                                    ((ImageView) binding.topMove).setOnClickListener(new CatClickListener(this, 2));

                                                                    // Initialize UI components
                                                                    ((LinearLayout) binding.novideo).setVisibility(View.GONE);

                                                                    // Initialize GridLayoutManager
                                                                    boolean isTablet = getResources().getBoolean(R.bool.findtablet);
                                                                    gridLayoutManager = isTablet ? new GridLayoutManager(getApplicationContext(), 4) : new GridLayoutManager(getApplicationContext(), 2);

                                                                    // Setup span size lookup
                                                                    gridLayoutManager.setSpanSizeLookup(new SpanSizeHandler(this, 0));

                                                                    // Apply layout manager to RecyclerView
                                                                    ((RecyclerView) binding.recyclerview).setLayoutManager(gridLayoutManager);

                                                                    // Initialize adapter
                                                                    Context applicationContext = getApplicationContext();
                                                                    // Mode 2 and AdapterToggleAction with 25 are passed
                                                                    // as given; Download_Activity builds the same
                                                                    // adapter class with mode 3.
                                                                    videoAdapter = new CategoryAdapter(
                                                                            applicationContext,
                                                                            videoList,
                                                                            new AdapterToggleAction(this, 25),
                                                                            2
                                                                    );

                                                                    // Add scroll listener
                                                                    ((RecyclerView) binding.recyclerview).addOnScrollListener(new RecyclerScrollListener(this, 1));

                                                                    // Add layout helper
                                                                    NextPageScrollListener layoutHelper = new NextPageScrollListener(this, gridLayoutManager);
                                                                    ((RecyclerView) binding.recyclerview).addOnScrollListener(layoutHelper);

                                                                    // Setup swipe refresh
                                                                    ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new DelegateHolder(this, 3));

                                                                    // Load initial data
                                                                    if (videoList.isEmpty()) {
                                                                        loadVideos();
                                                                    } else {
                                                                        ((RecyclerView) binding.recyclerview).setAdapter(videoAdapter);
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

        // Reached only when one required view was null; id holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
