/*
 * Shows a vertically paged feed of videos fetched from the API and tracks what is watched.
 * loadVideos clears the list, picks a new random seed and requests the first page, and
 * loadNextPage requests a later page with the same type, tags, filter and seed. Responses go to
 * VideoListCallback, tagged 0 for a fresh load and 1 for a following page. onVideoPageChanged
 * starts the first attached player when autoplay is on, logs the video id to a local table,
 * toggles the activity's funnyIcon and counts page changes toward an interstitial ad. onClick
 * records the chosen report reason from radio buttons.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import databinding.FragmentVideoFeedBinding;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.adapter_class.ViewPagerLayoutManager;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.unity3d.ads.UnityAds;

import app.video.VideoActionHandler;
import app.video.AdapterToggleAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import androidx.core.content.ContextCompat;

import customads.CustomAd;

import app.ads.AdEventRouter;
import app.ads.InterstitialAdManager;

import app.video.ui.PagerChildListener;
import app.video.ui.VideoAdapter;

import app.snack.db.DatabaseHelper;

import app.listeners.NextPageScrollListener;
import app.listeners.HomeAdListener;
import app.listeners.HomeClickListener;
import app.listeners.TaggedDelegate;
import app.listeners.VideoListCallback;

import cn.jzvd.Jzvd;

import api.ApiClient;
import api.ApiRequest;

public class Fragment_Home extends Fragment implements View.OnClickListener {

    public FragmentVideoFeedBinding binding;
    public ViewPagerLayoutManager layoutManager;
    public VideoAdapter adapter;
    /**
     * page is sent exactly as stored, so whatever moves to a later page must update it before
     * calling loadNextPage.
     */
    public String filter, type, page, reportReason, reportDescription;
    /**
     * adCounter counts page changes since the last ad shown and is reset to 0 only when an ad
     * actually appears.
     */
    public int adCounter = 0, currentPosition = 0;
    public boolean isLoading = false;
    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public DatabaseHelper dbHelper;

    /**
     * 123 is only the starting value; loadVideos replaces it with a random value before the first
     * request is sent.
     */
    public int seed = 123;

    public Fragment_Home() {
        // empty constructor
    }

    /**
     * On API 33 and up it checks READ_MEDIA_VIDEO, and on 23 to 32 it checks
     * WRITE_EXTERNAL_STORAGE. If the permission is missing it asks with request code 2 and returns
     * false at once, because the answer arrives later through the activity. Below API 23 it
     * returns true because permissions are granted at install. The root view's context must be an
     * Activity, or the cast throws.
     */
    public static boolean checkPermission(Fragment_Home home) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            if (Build.VERSION_CODES.TIRAMISU <= sdk) {
                if (ContextCompat.checkSelfPermission(home.binding.rootView.getContext(), "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                ActivityCompat.requestPermissions((Activity) home.binding.rootView.getContext(),
                        new String[]{"android.permission.READ_MEDIA_VIDEO"}, 2);
            } else {
                if (ContextCompat.checkSelfPermission(home.binding.rootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                ActivityCompat.requestPermissions((Activity) home.binding.rootView.getContext(),
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
            }
            return false;
        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoFeedBinding.inflate(inflater, container);
        View root = binding.rootView;
        Context context = getContext();
        // A new helper is made for each view and closed in onDestroyView.
        dbHelper = new DatabaseHelper(context);

        binding.progressbar.setVisibility(View.GONE);
        binding.novideo.setVisibility(View.GONE);

        binding.btnRetry.setOnClickListener(new HomeClickListener(this, 0));

        filter = "home";
        type = "category";


        binding.swipeup.setVisibility(View.GONE);
        binding.swipeup.setOnClickListener(new HomeClickListener(this, 1));

        // This file is separate from the package-named preferences that hold the autoplay flag.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("my_first_time", true);

        // The overlay in binding.swipeup shows only on the first launch. The flag is cleared right away,
        // so it is never shown again even if the user leaves without tapping it.
        if (isFirstTime) {
            binding.swipeup.setVisibility(View.VISIBLE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("my_first_time", false);
            editor.apply();
        }


        layoutManager = new ViewPagerLayoutManager(getContext());
        binding.recyclerview.setLayoutManager(layoutManager);
        layoutManager.listener = new AdapterToggleAction(this, 23);

        adapter = new VideoAdapter(getContext(), videoList, new VideoActionHandler(this, 24), 0);

        NextPageScrollListener scrollListener = new NextPageScrollListener(this, layoutManager, 1);
        binding.recyclerview.addOnScrollListener(scrollListener);
        binding.recyclerview.addOnChildAttachStateChangeListener(new PagerChildListener(this, 2));
        // currentPosition is a fragment field, so a recreated view scrolls back to the value it
        // last held.
        binding.recyclerview.scrollToPosition(currentPosition);

        reportReason = "other";

        // Marks the Jzvd mobile-network warning as already shown, so playback starts without that
        // dialog.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;



        // A fresh view always starts from the first page.
        page = "1";
        loadVideos();

        return root;
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the fragment is not in the foreground.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Jzvd.releaseAllVideos();
        // The next view opens a helper of its own.
        dbHelper.close();

    }


    public void loadVideos() {
        binding.novideo.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.VISIBLE);
        try {
            Random rnd = new Random();
            // nextInt(31999) yields 0 to 31998, so the seed falls in 1 to 31999.
            int number = rnd.nextInt(31999) + 1;
            seed = number;

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Clearing and notifying first keeps the old items from showing while the new request
            // is pending.
            if (!videoList.isEmpty()) {
                videoList.clear();

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiRequest videoService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("tags", AppData.selectedCategories);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));

        // The endpoint path is kept Base64-encoded (URL-safe, no wrap, no padding) and decoded on
        // every call.
        videoService.getVideos(new String(Base64.decode(AppData.callvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), params)
                .enqueue(new VideoListCallback(this, 0));
    }

    /**
     * This neither clears the list nor changes the seed, so later pages are requested with the
     * same seed as the first one.
     */
    public void loadNextPage() {
        ApiRequest videoService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("tags", AppData.selectedCategories);
        params.put("filter", filter);
        params.put("seed", Integer.toString(seed));

        videoService.getVideos(new String(Base64.decode(AppData.callvideofunny(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), params)
                .enqueue(new VideoListCallback(this, 1));
    }



    public void onVideoPageChanged(int position) {
        try {
            // With no child attached it returns early, which also skips view logging and ad
            // counting for this change.
            if (binding.recyclerview.getChildAt(0) == null) {
                return;
            }
            Jzvd videoPlayer = binding.recyclerview.getChildAt(0).findViewById(R.id.videoplayer);
            // Autoplay reads "play" from the package-named preferences, the key that
            // Fragment_Setting shows in autoSwitch, and defaults to true.
            if (videoPlayer != null && binding.rootView.getContext().getSharedPreferences(binding.rootView.getContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("play", true)) {
                videoPlayer.startVideo();

                try {
                    // If the position is out of range, get throws and the catch skips only the
                    // logging, so playback carries on.
                    Integer videoId = videoList.get(position).getId();
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", videoId);
                    writableDatabase.insert("viewvideofunny", null, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Type 1 hides funnyIcon; types 0, 2 and 3 show it.
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                ((First_Activity) requireActivity()).mainBinding.funnyIcon.setVisibility(View.GONE);
            } else {
                ((First_Activity) requireActivity()).mainBinding.funnyIcon.setVisibility(View.VISIBLE);
            }
            // The counter is incremented before the comparison. With maxCount 3, the fourth page
            // change brings it to 4 and triggers an ad attempt.
            if (++adCounter > AppData.maxCount) {
                // The ad sources are tried in order: the loaded interstitial first, then Unity,
                // then the custom ad.
                if (InterstitialAdManager.interstitialAd != null) {
                    adCounter = 0;
                    // Playback is released before the ad so the video does not keep playing under
                    // it.
                    Jzvd.releaseAllVideos();
                    InterstitialAdManager.interstitialAd.show(getActivity());
                    InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this, 4));
                } else if (InterstitialAdManager.unityAdLoaded) {
                    adCounter = 0;
                    Jzvd.releaseAllVideos();
                    HomeAdListener unityAdsListener = new HomeAdListener(this);
                    UnityAds.show(getActivity(), AppData.interstitialPlacementName, unityAdsListener);
                } else {
                    // If the custom ad does not show, the counter stays above the limit, so every
                    // later page change tries again.
                    showCustomAd();
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // 3 when the item cannot be read, 1 or 2 for those view types, 0 otherwise
    private int getItemViewType(int position) {
        Video_Model model = null;
        try {
            model = videoList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (model == null) {
            return 3;
        }
        if (model.getViewtype() == 1) {
            return 1;
        }
        if (model.getViewtype() == 2) {
            return 2;
        }
        return 0;
    }


    /**
     * Shows a native ad in the activity's custom_ads container. The counter resets only if tryShow
     * reports success; otherwise the next page change tries again.
     */
    private void showCustomAd() {
        try {
            // The root view's context must be First_Activity, since the ad container is looked up
            // in that activity.
            CustomAd customAd = new CustomAd(binding.rootView.getContext(), (RelativeLayout) ((First_Activity) binding.rootView.getContext()).findViewById(R.id.custom_ads), new TaggedDelegate(this, 0));
            if (customAd.tryShow()) {
                adCounter = 0;
                Jzvd.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onClick(View view) {
        // The cast means only RadioButtons may be given this listener. Clicking a button that ends
        // up unchecked leaves reportReason unchanged.
        boolean checked = ((RadioButton) view).isChecked();
        int id = view.getId();
        if (id == R.id.copyright) {
            if (checked) {
                reportReason = "Copyright";
            }
        } else if (id == R.id.other) {
            if (checked) {
                reportReason = "Other";
            }
        } else if (id == R.id.sexual) {
            if (checked) {
                reportReason = "Sexual";
            }
        }
    }


}
