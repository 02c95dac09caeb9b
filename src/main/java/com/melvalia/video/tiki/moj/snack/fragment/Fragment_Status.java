/*
 * Shows a vertical feed with one video per page. onCreateView builds the binding, a
 * ViewPagerLayoutManager and a VideoAdapter over videoList, then calls loadVideos. loadVideos asks
 * the server for a page and passes the response to StatusLoadCallback in mode 0, while
 * loadNextPage sends the same parameters with mode 1. Both requests read the shared fields type,
 * page, filter and seed, so a reload draws a new seed and later pages reuse it.
 * showAdAndMarkViewed takes a position: it starts the visible player, records the video id in the
 * viewvideostatus table, toggles the host activity's funnyIcon and counts toward an ad. onClick
 * tracks the chosen report reason, and checkStoragePermission checks or requests a storage
 * permission that depends on the SDK level.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import databinding.FragmentVideoFeedBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.adapter_class.ViewPagerLayoutManager;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.unity3d.ads.UnityAds;

import app.video.VideoActionHandler;
import app.video.AdapterToggleAction;
import app.video.ui.VideoAdapter;
import app.video.ui.PagerChildListener;
import app.listeners.StatusClickListener;
import app.listeners.StatusLoadCallback;
import app.listeners.NextPageScrollListener;
import app.listeners.AdShowListener;
import app.listeners.TaggedDelegate;
import app.ads.AdEventRouter;
import app.ads.InterstitialAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import androidx.core.content.ContextCompat;

import customads.CustomAd;

import app.snack.db.DatabaseHelper;

import cn.jzvd.Jzvd;

import api.ApiClient;
import api.ApiRequest;

/**
 * All fields are public, so the listener and callback objects that receive this fragment, and the
 * static helpers below that take it as a parameter, can read and write them directly.
 */
public class Fragment_Status extends Fragment implements View.OnClickListener {
    public VideoAdapter videoAdapter;
    /**
     * Final, so it is cleared in place and never replaced: the adapter created in onCreateView
     * keeps the same list that loadVideos empties and that showAdAndMarkViewed indexes by
     * position.
     */
    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public FragmentVideoFeedBinding binding;
    public String type;
    /**
     * Counts page changes since the last ad attempt. showAdAndMarkViewed increments it first and
     * tries an ad once it exceeds AppData.maxCount, so with maxCount 3 the fourth change is the
     * first to try. It returns to 0 only when one of the three ad paths is taken, so each later
     * change retries until one is.
     */
    public int adCounter = 0;
    public ViewPagerLayoutManager viewPagerLayoutManager;
    public DatabaseHelper dbHelper;
    public String reportDescription;
    /**
     * The initial 123 is overwritten by loadVideos before the first request is sent.
     */
    public int seed = 123;


    public boolean isLoading = false;
    /**
     * Sent as the page parameter by both request methods, neither of which changes it.
     */
    public String page;
    public String filter;

    /**
     * Position that onCreateView scrolls to; it is 0 on a new fragment.
     */
    public int currentPosition = 0;
    /**
     * Starts as "other" in onCreateView and is replaced by onClick with the value of the checked
     * radio button.
     */
    public String reportReason;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoFeedBinding.inflate(inflater, container);
        View view = binding.rootView;
        binding.progressbar.setVisibility(View.GONE);
        binding.novideo.setVisibility(View.GONE);

        // The retry button and the swipe-up hint share StatusClickListener; the int (0 or 1) is
        // the only thing that tells the two apart.
        binding.btnRetry.setOnClickListener(new StatusClickListener(this, 0));
        dbHelper = new DatabaseHelper(getContext());
        // type and filter are fixed here and go into every request that loadVideos and
        // loadNextPage send.
        filter = "home";
        type = "category";
        binding.swipeup.setVisibility(View.GONE); // Hide by default

        binding.swipeup.setOnClickListener(new StatusClickListener(this, 1));

        // The flag is read with a default of true and written as false with apply() straight away.
        // The hint therefore shows on the first created view, and later views read false and keep
        // it hidden, even if the user never taps it.
        SharedPreferences sharedPreferences = binding.rootView.getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("my_first_time", true);

        if (isFirstTime) {
            // Show the RelativeLayout on first launch

            binding.swipeup.setVisibility(View.VISIBLE);

            sharedPreferences.edit().putBoolean("my_first_time", false).apply();

        }

        viewPagerLayoutManager = new ViewPagerLayoutManager(getContext());

        binding.recyclerview.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.listener = new AdapterToggleAction(this, 24);
        videoAdapter = new VideoAdapter(binding.rootView.getContext(), videoList, new VideoActionHandler(this, 25), null);

        NextPageScrollListener scrollListener = new NextPageScrollListener(this, viewPagerLayoutManager, 2);
        binding.recyclerview.addOnScrollListener(scrollListener);

        binding.recyclerview.addOnChildAttachStateChangeListener(new PagerChildListener(this, 3));


        binding.recyclerview.scrollToPosition(this.currentPosition);
        this.reportReason = "other";
        // Marks the player library's mobile-network warning as already shown, so starting a video
        // does not stop at that dialog.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        // A reload always starts from page "1"; loadNextPage reuses whatever page value the
        // callback leaves.
        this.page = "1";
        loadVideos();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops and releases every player, so no video keeps playing while the fragment is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The next view opens a helper of its own.
        dbHelper.close();
    }

    /**
     * Reloads the feed from the start: it draws a new seed, shows progress, empties the list and
     * sends the request. It sends whatever page currently holds, and onCreateView sets that to "1"
     * before its call.
     */
    public final void loadVideos() {

        try {
            // The seed ranges over 1..31999 and is sent with every page request. Keeping it fixed
            // between loadVideos and loadNextPage keeps the page sequence consistent; each
            // reload reshuffles it.
            this.seed = (new Random()).nextInt(31999) + 1;
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // Progress stays visible and the empty-state panel stays hidden until the response is
        // handled.
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.novideo.setVisibility(View.GONE);
        try {
            // Clearing and notifying before the request keeps the adapter from showing the
            // previous feed while the new one loads. A failure here is only printed, and the
            // request is still sent.
            if (!this.videoList.isEmpty()) {
                this.videoList.clear();
                if (this.videoAdapter != null) {
                    this.videoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        ApiRequest apiService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("tags", AppData.selectedCategories);
        params.put("filter", filter);
        params.put("seed", Integer.toString(this.seed));
        // Flags 11 are Base64 URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). The decoded bytes
        // become the URL string that getVideos receives together with params.
        byte[] data = android.util.Base64.decode(AppData.callvideostatus(), 11);
        String urlString = new String(data);
        // enqueue returns at once, and the response reaches StatusLoadCallback later, tagged with
        // mode 0.
        apiService.getVideos(urlString, params).enqueue(new StatusLoadCallback(this, 0));

    }


    @Override
    public final void onClick(View v) {
        boolean isChecked = ((RadioButton) v).isChecked();
        int id = v.getId();
        if (id != R.id.copyright) {
            if (id != R.id.other) {
                if (id == R.id.sexual) {
                    if (isChecked) {
                        reportReason = "Sexual";
                    }
                }
            } else if (isChecked) {
                reportReason = "Other";
            }
        } else if (isChecked) {
            reportReason = "Copyright";
        }
    }

    // load more videos
    public final void loadNextPage() {
        // Uses the same endpoint and parameters as loadVideos but keeps the seed, clears nothing
        // and shows no progress; StatusLoadCallback receives mode 1 instead of 0.
        ApiRequest apiService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("tags", AppData.selectedCategories);
        params.put("filter", filter);
        params.put("seed", Integer.toString(this.seed));
        byte[] data = android.util.Base64.decode(AppData.callvideostatus(), 11);
        String urlString = new String(data);
        apiService.getVideos(urlString, params).enqueue(new StatusLoadCallback(this, 1));
    }

    /**
     * Called on page change. The player is taken from child 0, the only visible page in the pager
     * layout. The method starts it, logs the id, toggles the overlay and counts toward an
     * interstitial. All failures are swallowed.
     */
    public static void showAdAndMarkViewed(Fragment_Status statusFragment, int position) {
        try {
            Jzvd player = null;
            try {
                // With no attached child there is no page to play. Returning here also skips the
                // ad counter, so an empty pager never counts toward an ad.
                if (statusFragment.binding.recyclerview.getChildAt(0) == null) {
                    return;
                }
                // A failed cast is caught and ends the call. A missing view leaves player null,
                // which skips only playback and the view record.
                player = (Jzvd) statusFragment.binding.recyclerview.getChildAt(0).findViewById(R.id.videoplayer);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ArrayList<Video_Model> videoList = statusFragment.videoList;

            // The "play" flag lives in preferences named after the package and defaults to true.
            // When it is false, autoplay and the view record are skipped, but the icon switch and
            // the ad counting still run.
            if (player != null && statusFragment.binding.rootView.getContext().getSharedPreferences(statusFragment.getContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("play", true)) {
                player.startVideo();
                try {
                    SQLiteOpenHelper helper = statusFragment.dbHelper;
                    // An out-of-range position throws here and is caught, so no view row is
                    // written.
                    Integer videoId = (videoList.get(position)).getId();

                    try {
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("id", videoId);
                        // SQLiteDatabase.insert reports failures by returning -1 rather than
                        // throwing, and that result is ignored.
                        writableDatabase.insert("viewvideostatus", (String) null, contentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Video_Model model = null;
            try {
                model = videoList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null model maps to 3, viewtype 1 to 1, viewtype 2 to 2 and every other value to 0.
            // Only 1 hides funnyIcon; for example, viewtype 5 gives 0 and the icon is shown.
            int viewType = model == null ? 3 : model.getViewtype() == 1 ? 1 : model.getViewtype() == 2 ? 2 : 0;
            // The host activity must be a First_Activity; any other host throws
            // ClassCastException, which the outer catch prints.
            if (viewType == 1) {
                ((First_Activity) statusFragment.getActivity()).mainBinding.funnyIcon.setVisibility(View.GONE);
            } else {
                ((First_Activity) statusFragment.getActivity()).mainBinding.funnyIcon.setVisibility(View.VISIBLE);
            }
            // Tries the interstitial manager's ad first, then a loaded Unity ad, then a CustomAd.
            // The first two paths reset the counter and release the players before showing. The
            // custom path does so only when tryShow returns true, so a failed custom ad leaves the
            // counter above the limit.
            if (++statusFragment.adCounter > AppData.maxCount) {
                if (InterstitialAdManager.interstitialAd != null) {
                    statusFragment.adCounter = 0;
                    Jzvd.releaseAllVideos();
                    InterstitialAdManager.interstitialAd.show(statusFragment.getActivity());
                    InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(statusFragment, 6));
                } else if (InterstitialAdManager.unityAdLoaded) {
                    statusFragment.adCounter = 0;
                    Jzvd.releaseAllVideos();
                    AdShowListener adShowListener = new AdShowListener(statusFragment);
                    UnityAds.show(statusFragment.getActivity(), AppData.interstitialPlacementName, adShowListener);
                } else {
                    try {
                        // The custom ad is placed in the custom_ads layout of the activity
                        // obtained by casting the root view's context to First_Activity.
                        CustomAd customAd = new CustomAd(
                                statusFragment.binding.rootView.getContext(),
                                (RelativeLayout) ((First_Activity) statusFragment.binding.rootView.getContext()).findViewById(R.id.custom_ads),
                                new TaggedDelegate(statusFragment, 1)
                        );
                        if (customAd.tryShow()) {
                            statusFragment.adCounter = 0;
                            Jzvd.releaseAllVideos();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true below API 23 or when the permission is already granted. Otherwise it requests
     * the permission with request code 2 and returns false, so the caller must wait for the
     * permission result before acting. The root view's context must be an Activity for the request
     * cast.
     */
    public static boolean checkStoragePermission(Fragment_Status status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // TIRAMISU is API 33: from 33 on READ_MEDIA_VIDEO is checked, and on 23 to 32
            // WRITE_EXTERNAL_STORAGE is checked.
            if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                if (ContextCompat.checkSelfPermission(status.binding.rootView.getContext(), "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                ActivityCompat.requestPermissions((Activity) status.binding.rootView.getContext(), new String[]{"android.permission.READ_MEDIA_VIDEO"}, 2);
                return false;
            } else if (ContextCompat.checkSelfPermission(status.binding.rootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions((Activity) status.binding.rootView.getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                return false;
            }
        } else {
            return true;
        }
    }

}
