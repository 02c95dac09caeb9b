package com.melvalia.video.tiki.moj.snack.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Full-screen video feed fragment. It fetches pages of videos, records viewed ids in a local table
 * and shows an interstitial after enough page changes. The view binding is created in
 * onCreateView, so every method that reads binding must run after it.
 */
public class Fragment_Status extends Fragment implements View.OnClickListener {
    public VideoAdapter videoAdapter;
    public final ArrayList<Video_Model> videoList = new ArrayList<>();
    public d_2 binding;
    public String filterType;
    public int adCounter = 0;
    public ViewPagerLayoutManager viewPagerLayoutManager;
    public DatabaseHelper dbHelper;
    public String statusTag;
    public int seed = 123;


    public boolean isLoading = false;
    public String page;
    public String filter;

    public int scrollPosition = 0;
    public String copyrightFilter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates the binding first; every later view lookup in this method and in the static
        // helpers goes through it.
        binding = d_2.b(inflater, container);
        View view;
        view = (RelativeLayout) binding.a;
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);

        ((TextView) binding.b).setOnClickListener(new StatusClickListener(this, 0));
        dbHelper = new DatabaseHelper(getContext());
        filter = "home";
        filterType = "category";
        ((RelativeLayout) binding.h).setVisibility(View.GONE); // Hide by default

        ((RelativeLayout) binding.h).setOnClickListener(new StatusClickListener(this, 1));

        // The first-launch flag lives in its own preferences file, separate from the package-named
        // file that holds "play".
        SharedPreferences sharedPreferences = ((RelativeLayout) binding.a).getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("my_first_time", true);

        if (isFirstTime) {
            // Show the RelativeLayout on first launch

            ((RelativeLayout) binding.h).setVisibility(View.VISIBLE);

            // Clears the flag right after showing the layout, so it appears on one launch only.
            // apply() writes asynchronously, so a crash before the write reaches disk can show it
            // once more.
            sharedPreferences.edit().putBoolean("my_first_time", false).apply();

        }

        getContext();
        viewPagerLayoutManager = new ViewPagerLayoutManager(getContext());

        ((RecyclerView) binding.g).setLayoutManager(viewPagerLayoutManager);
        // The page-change listener is attached before the adapter exists. It is set here, but the
        // adapter is not given to the RecyclerView in this method.
        viewPagerLayoutManager.listener = new AdapterToggleAction(this, 24);
        videoAdapter = new VideoAdapter(((RelativeLayout) binding.a).getContext(), videoList, new VideoActionHandler(this, 25), null);

        NextPageScrollListener scrollListener = new NextPageScrollListener(this, viewPagerLayoutManager, 2);
        SharedPreferences prefs = getActivity().getSharedPreferences(
                getContext().getPackageName(), Context.MODE_PRIVATE);
        boolean isPlay = prefs.getBoolean("play", true);
        ((RecyclerView) binding.g).addOnScrollListener(scrollListener);

        ((RecyclerView) binding.g).addOnChildAttachStateChangeListener(new PagerChildListener(this, 3));


        ((RecyclerView) binding.g).scrollToPosition(this.scrollPosition);
        (this).copyrightFilter = "other";
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        // A reload always starts from page "1"; loadMoreVideos reuses whatever page value the
        // callback leaves.
        this.page = "1";
        reloadVideos();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The next view opens a helper of its own.
        dbHelper.close();
    }

    /**
     * Starts a fresh feed: new random seed, cleared list, progress shown, then an async request
     * whose callback (mode 0) fills the list.
     */
    public final void reloadVideos() {

        try {
            // The seed ranges over 1..31999 and is sent with every page request. Keeping it fixed
            // between reloadVideos and loadMoreVideos keeps the page sequence consistent; each
            // reload reshuffles it.
            this.seed = (new Random()).nextInt(31999) + 1;
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
        try {
            // The list is cleared before the request. The adapter is notified so it never holds
            // positions that no longer exist.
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
        params.put("type", filterType);
        params.put("page", page);
        params.put("tags", AppData.selectedCategories);
        params.put("filter", filter);
        params.put("seed", Integer.toString(this.seed));
        // The endpoint is stored Base64-encoded. Flag 11 is URL_SAFE|NO_WRAP|NO_PADDING. new
        // String uses the platform default charset.
        byte[] data = android.util.Base64.decode(AppData.callvideostatus(), 11);
        String urlString = new String(data);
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
                        copyrightFilter = "Sexual";
                    }
                }
            } else if (isChecked) {
                copyrightFilter = "Other";
            }
        } else if (isChecked) {
            copyrightFilter = "Copyright";
        }
    }

    // load more videos
    public final void loadMoreVideos() {
        ApiRequest apiService = (ApiRequest) ApiClient.getInstance().getService();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", filterType);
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
    public static void showAdAndMarkViewed(Fragment_Status this_, int position) {
        try {
            Jzvd player = null;
            try {
                // If no page is laid out yet, nothing is recorded and the ad counter is not
                // advanced.
                if (((RecyclerView) this_.binding.g).getChildAt(0) == null) {
                    return;
                }
                player = (Jzvd) ((RecyclerView) this_.binding.g).getChildAt(0).findViewById(R.id.videoplayer);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ArrayList<Video_Model> videoList = this_.videoList;

            // The view is recorded only when a player exists and "play" is on. The insert has no
            // conflict handling, so repeated views may add rows, depending on the table schema.
            if (player != null && ((RelativeLayout) this_.binding.a).getContext().getSharedPreferences(this_.getContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("play", true)) {
                player.startVideo();
                try {
                    SQLiteOpenHelper helper = this_.dbHelper;
                    Integer videoId = (videoList.get(position)).getId();

                    try {
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("id", videoId);
                        writableDatabase.insert("viewvideostatus", (String) null, contentValues);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            Video_Model funny = null;
            try {
                funny = videoList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Maps null to 3, view types 1 and 2 to themselves, and anything else to 0. Only type
            // 1 hides the overlay.
            int localViewType = funny == null ? 3 : funny.getViewtype() == 1 ? 1 : funny.getViewtype() == 2 ? 2 : 0;
            if (localViewType == 1) {
                ((ImageView) ((First_Activity) this_.getActivity()).mainBinding.funnyIcon).setVisibility(View.GONE);
            } else {
                ((ImageView) ((First_Activity) this_.getActivity()).mainBinding.funnyIcon).setVisibility(View.VISIBLE);
            }
            // The pre-increment means an ad is attempted on the (maxCount+1)th change. For
            // example, with maxCount 4, the 5th change triggers it. The counter resets only when
            // an ad is actually shown or loaded, so failures retry on the next change.
            if (++this_.adCounter > AppData.maxCount) {
                // Fallback order: the loaded interstitial first, then Unity, then the custom ad
                // loader.
                if (InterstitialAdManager.interstitialAd != null) {
                    this_.adCounter = 0;
                    Jzvd.releaseAllVideos();
                    InterstitialAdManager.interstitialAd.show(this_.getActivity());
                    InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(this_, 6));
                } else if (InterstitialAdManager.unityAdLoaded) {
                    this_.adCounter = 0;
                    Jzvd.releaseAllVideos();
                    AdShowListener shownAddListener = new AdShowListener(this_);
                    UnityAds.show(this_.getActivity(), AppData.interstitialPlacementName, shownAddListener);
                } else {
                    try {
                        // The activity's custom_ads container is used, so this fragment must be
                        // hosted by First_Activity or the cast fails into the catch.
                        CustomAd customAdsAdmobBanner = new CustomAd(
                                ((RelativeLayout) this_.binding.a).getContext(),
                                (RelativeLayout) ((First_Activity) ((RelativeLayout) this_.binding.a).getContext()).findViewById(R.id.custom_ads),
                                new TaggedDelegate(this_, 1)
                        );
                        if (customAdsAdmobBanner.tryShow()) {
                            this_.adCounter = 0;
                            Jzvd.releaseAllVideos();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true if storage or media access is already granted. Otherwise it starts a request
     * with code 2 and returns false, and the caller must wait for the result. Android 13+ checks
     * READ_MEDIA_VIDEO, Android 6–12 checks WRITE_EXTERNAL_STORAGE, and earlier versions have
     * install-time permissions.
     */
    public static boolean checkStoragePermission(Fragment_Status status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                if (ContextCompat.checkSelfPermission(((RelativeLayout) status.binding.a).getContext(), "android.permission.READ_MEDIA_VIDEO") == 0) {
                    return true;
                }
                ActivityCompat.requestPermissions((Activity) ((RelativeLayout) status.binding.a).getContext(), new String[]{"android.permission.READ_MEDIA_VIDEO"}, 2);
                return false;
            } else if (ContextCompat.checkSelfPermission(((RelativeLayout) status.binding.a).getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                return true;
            } else {
                ActivityCompat.requestPermissions((Activity) ((RelativeLayout) status.binding.a).getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                return false;
            }
        } else {
            return true;
        }
    }

}
