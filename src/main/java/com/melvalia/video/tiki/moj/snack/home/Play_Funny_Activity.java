/*
 * Plays a full-screen feed, one video per page, over First_Activity.sharedVideoList, starting at
 * the position passed in the launch extras. onCreate builds the view binding by hand and reads the
 * list's type, tags, filter, seed and next-page token from the intent. It then wires the pager
 * layout manager, player adapter and scroll listeners; loadMore later asks for further pages with
 * those same values. onPageChanged handles a page switch: it starts the visible player when
 * autoplay is on, sets the banner from the item's view type and counts toward an interstitial.
 * That interstitial is tried first as a loaded interstitial ad, then a Unity ad, then the custom
 * overlay. onClick records a report reason from three radio buttons.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.adapter_class.ViewPagerLayoutManager;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.unity3d.ads.UnityAds;

import api.ApiClient;

import app.video.ui.ApiCallback;
import app.video.ui.PlayerAdapter;
import app.video.ui.PagerChildListener;
import app.ads.AdBannerHolder;
import app.ads.AdEventRouter;
import app.ads.InterstitialAdManager;
import databinding.VideoplayerCategoryBinding;
import customads.CustomAd;
import app.video.VideoActionHandler;
import app.video.AdapterToggleAction;
import app.listeners.NextPageScrollListener;
import app.listeners.TaggedDelegate;

import java.util.HashMap;

import views.ViewFinder;

public class Play_Funny_Activity extends AppCompatActivity implements View.OnClickListener {

    public int position = 0;
    /**
     * List filters from the launch extras, sent unchanged by loadMore.
     */
    public String type, tags, filter, reportReason;

    /**
     * Autoplay setting read from the "play" preference, default true; onPageChanged starts the
     * player only when this is set.
     */
    public boolean playEnabled;
    public boolean flag = false;
    /**
     * Grows by 2 on each page change in onPageChanged and goes back to 0 only when an ad is shown.
     */
    public int adCounter = 0;
    public ViewPagerLayoutManager pagerLayoutManager;
    public PlayerAdapter adapter;
    /**
     * Static, so the token outlives this activity instance; onCreate overwrites it only on a fresh
     * start that has extras.
     */
    public static String nextPageToken;
    public String reportDescription;
    public VideoplayerCategoryBinding binding;
    /**
     * 123 stays only when the activity is recreated; a fresh start with extras replaces it, and a
     * missing "seed" key gives 0.
     */
    public int seed = 123;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        boolean checked = ((RadioButton) v).isChecked();
        int id = v.getId();

        if (id == R.id.copyright) {

            if (checked) reportReason = "Copyright";

        } else if (id == R.id.sexual) {

            if (checked) reportReason = "Sexual";

        } else if (id == R.id.other) {

            if (checked) reportReason = "Other";
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops every Jzvd player so video and sound do not go on while the activity is hidden.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onBackPressed() {

        // Jzvd.backPress returns true when the player took the back press itself, and then the
        // activity stays.
        if (Jzvd.backPress()) {
            return;
        }
        // An open custom ad overlay is closed first; only the next back press releases the players
        // and finishes.
        if (binding.customAds.getVisibility() == View.VISIBLE) {
            binding.customAds.setVisibility(View.GONE);
        } else {
            Jzvd.releaseAllVideos();
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.videoplayer_category, null, false);
        // missingId is moved forward before each lookup, so when a view is absent it names the
        // first one not found; if banner_fb is missing, for example, the exception reports
        // banner_fb.
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.banner_admob;
            RelativeLayout bannerAdmob = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.banner_admob);
            if (bannerAdmob != null) {
                missingId = R.id.banner_ads;
                RelativeLayout bannerAds = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.banner_ads);
                if (bannerAds != null) {
                    missingId = R.id.banner_custom;
                    RelativeLayout bannerCustom = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.banner_custom);
                    if (bannerCustom != null) {
                        missingId = R.id.banner_fb;
                        RelativeLayout bannerFb = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.banner_fb);
                        if (bannerFb != null) {
                            missingId = R.id.banner_unity;
                            RelativeLayout bannerUnity = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.banner_unity);
                            if (bannerUnity != null) {
                                missingId = R.id.custom_ads;
                                RelativeLayout customAds = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.custom_ads);
                                if (customAds != null) {
                                    // The root is passed to the binding twice: once as the root
                                    // and once as its own RelativeLayout field.
                                    RelativeLayout root = (RelativeLayout) view;
                                    missingId = R.id.recyclerview;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerview);
                                    if (recyclerView != null) {
                                        missingId = R.id.swipeup;
                                        RelativeLayout swipeUp = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.swipeup);
                                        if (swipeUp != null) {
                                            binding = new VideoplayerCategoryBinding(root, back, bannerAdmob, bannerAds,
                                                    bannerCustom, bannerFb, bannerUnity, customAds, root, recyclerView,
                                                    swipeUp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.root);

        // Extras are read only on a fresh start; after recreation the fields keep their defaults
        // (position 0, seed 123, null filters), while the static nextPageToken keeps its last
        // value.
        if (savedInstanceState == null) {

            try {
                @SuppressLint({"NewApi", "LocalSuppress"})
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // Bundle.getInt gives 0 and getString gives null when a key is absent.
                    seed = bundle.getInt("seed");
                    position = bundle.getInt("position");
                    type = bundle.getString("type");
                    tags = bundle.getString("tags");
                    filter = bundle.getString("filter");
                    nextPageToken = bundle.getString("TokenNextPage");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // banner
        new AdBannerHolder(this,
                getApplicationContext(),
                binding.bannerAds,
                binding.bannerCustom,
                binding.bannerAdmob,
                binding.bannerFb,
                binding.bannerUnity).load();

        // The swipe-up hint is hidden by default and shown only on the very first start, which is
        // recorded by setting "my_first_time" to false in "MyPrefsFile".
        binding.swipeUp.setVisibility(View.GONE);
        binding.swipeUp.setOnClickListener(new PlayFunnyClickListener(this, 0));

        SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        boolean isFirstStart = prefs.getBoolean("my_first_time", true);
        if (isFirstStart) {
            binding.swipeUp.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("my_first_time", false);
            editor.apply();
        }

        binding.back.setOnClickListener(new PlayFunnyClickListener(this, 1));

        pagerLayoutManager = new ViewPagerLayoutManager(this);
        binding.recyclerView.setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.listener = new AdapterToggleAction(this, 28);

        // The adapter shows First_Activity.sharedVideoList, the same list loadMore's callback adds
        // to, so position and onPageChanged both index into it.
        adapter = new PlayerAdapter(getApplicationContext(), First_Activity.sharedVideoList, new VideoActionHandler(this, 29));
        binding.recyclerView.setAdapter(adapter);

        NextPageScrollListener scrollListener = new NextPageScrollListener(this, pagerLayoutManager, 5);

        // auto play
        SharedPreferences settings = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE);
        playEnabled = settings.getBoolean("play", true);

        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.addOnChildAttachStateChangeListener(new PagerChildListener(this, 4));

        // Jumps to the video passed in; position is expected to fall within the shared list.
        binding.recyclerView.scrollToPosition(position);

        // Default reason until a radio button in onClick sets one.
        reportReason = "other";

        // Marks the Jzvd Wi-Fi tip as already shown, so the player does not prompt before playing.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    /**
     * Asks the next page (nextPageToken) of the list the player was opened on, with its type, tags,
     * filter and seed, so the order goes on; ApiCallback kind 13 adds it to the shared list.
     */
    public final void loadMore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", nextPageToken);
        params.put("tags", tags);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));
        // Flags value 11 equals URL_SAFE | NO_PADDING | NO_WRAP (8 + 1 + 2), the same decoding
        // Live_Activity uses.
        String url = new String(Base64.decode(AppData.callvideofunny(), 11));
        ApiClient.getInstance().getService().getVideos(url, params).enqueue(new ApiCallback(this, 13));
    }

    /**
     * Returns true when the needed permission is already granted, or when the device is below API
     * 23 and has no runtime checks. Otherwise it starts a request with code 2 and returns false,
     * so the caller must wait for the user's answer. From API 33 READ_MEDIA_VIDEO is checked;
     * below that, WRITE_EXTERNAL_STORAGE.
     */
    public static boolean checkPermission(Play_Funny_Activity activity) {

        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {

            if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) activity.binding.root.getContext(),
                            new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                            2);
                } else {
                    return true;
                }

            } else {

                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) activity.binding.root.getContext(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            2);
                } else {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Handles a switch to the page at position; everything here runs inside one try, so any
     * failure is logged and the switch goes on without it.
     */
    public static void onPageChanged(Play_Funny_Activity activity, int position) {

        try {

            // Only child 0 of the RecyclerView is looked at; with no child attached, the whole
            // step, ads included, is skipped.
            if (activity.binding.recyclerView.getChildAt(0) != null) {

                @SuppressLint("WrongViewCast")
                Jzvd player = (Jzvd) activity.binding.recyclerView.getChildAt(0)
                        .findViewById(R.id.videoplayer);

                if (player != null) {
                    if (activity.playEnabled) {
                        player.startVideo();
                    }
                }

                Video_Model model;
                try {
                    // An index outside the shared list throws, which is caught here and leaves a
                    // null model.
                    model = (Video_Model) First_Activity.sharedVideoList.get(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    model = null;
                }
                // Maps the item to a view type: null gives 3, types 1 and 2 stay as they are, and
                // any other value gives 0. Only type 1 hides the banner outright.
                int viewtype = model == null ? 3 : model.getViewtype() == 1 ? 1 : model.getViewtype() == 2 ? 2 : 0;

                if (viewtype == 1) {

                    activity.binding.bannerAds.setVisibility(View.GONE);

                } else if (AdBannerHolder.devAdsShown) {

                    // Every type other than 1 shows the banner only once
                    // AdBannerHolder.devAdsShown is set.
                    activity.binding.bannerAds.setVisibility(View.VISIBLE);

                } else {
                    activity.binding.bannerAds.setVisibility(View.GONE);
                }

                // Worked example: with maxCount 5 the counter reads 2, 4, 6 after three page
                // changes, so the third change tries an ad.
                activity.adCounter = activity.adCounter + 1 + 1;

                // When no ad can be shown the counter is not reset, so each later page change
                // tries again.
                if (activity.adCounter > AppData.maxCount) {
                    if (InterstitialAdManager.interstitialAd != null) {

                        activity.adCounter = 0;

                        // Players are released before the ad so the video does not keep playing
                        // under it.
                        Jzvd.releaseAllVideos();

                        InterstitialAdManager.interstitialAd.show(activity);
                        // AdEventRouter kind 10 receives this interstitial's later events.
                        InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(activity, 10));

                    } else if (InterstitialAdManager.unityAdLoaded) {

                        activity.adCounter = 0;

                        Jzvd.releaseAllVideos();

                        PlayFunnyAdListener adShowListener = new PlayFunnyAdListener(activity);
                        UnityAds.show(activity, AppData.interstitialPlacementName, adShowListener);
                    } else {

                        try {
                            // The custom overlay counts as shown only when tryShow returns true,
                            // and only then is the counter reset.
                            if (new CustomAd(activity.binding.root.getContext(),
                                    activity.binding.customAds,
                                    new TaggedDelegate(activity, 5)).tryShow()) {

                                activity.adCounter = 0;
                                Jzvd.releaseAllVideos();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
