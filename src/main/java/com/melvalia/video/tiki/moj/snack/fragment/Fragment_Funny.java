/*
 * Runs a full-screen vertical feed of funny videos. onCreateView builds the binding, a database
 * helper and a ViewPagerLayoutManager whose listener sends settled pages back to onPageSelected.
 * That method starts the visible player, records the video id as viewed, toggles an icon in
 * First_Activity and, after enough page views, tries to show an ad from one of three sources.
 * loadVideos starts the feed over with a new random seed and an emptied list, while loadNextPage
 * requests the current page value with the seed unchanged; both post to asynchronous callbacks
 * built with this fragment. Players are released on pause and when the view is destroyed.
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

import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;

import app.support.CompositeHandler;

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

import app.listeners.FunnyAdShowListener;
import app.listeners.NextPageScrollListener;
import app.listeners.FunnyClickListener;
import app.listeners.FunnyLoadCallback;

import cn.jzvd.Jzvd;

import api.ApiClient;
import api.ApiRequest;

public class Fragment_Funny extends Fragment implements View.OnClickListener {
    public FragmentVideoFeedBinding binding;
    public DatabaseHelper databaseHelper;
    /**
     * Counts pages settled since the last ad. It is reset to 0 only when an ad is actually shown
     * or tryShow succeeds.
     */
    public int adCounter = 0;
    /**
     * Adapter position of the page last reported. ViewPagerLayoutManager compares against it
     * before calling onPageSelected and updates it afterwards.
     */
    public int currentPosition = 0;
    public String type;
    public boolean busy = false;
    /**
     * Raw list shared with the VideoAdapter. loadVideos clears it in place, so the adapter keeps
     * the same reference.
     */
    public final ArrayList videos = new ArrayList();
    public VideoAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    /**
     * Sent as the page request parameter in string form; onCreateView starts it at "1".
     */
    public String page;
    public String reportDescription;
    /**
     * Random value sent with every request. loadVideos replaces it, so loadNextPage sends the same
     * value that the load starting the feed sent.
     */
    public int seed = 123;

    public String filter;
    /**
     * onCreateView starts this at "other" in lower case, while onClick writes capitalised values.
     */
    public String reportReason;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentVideoFeedBinding.inflate(layoutInflater, viewGroup);
        RelativeLayout root = this.binding.rootView;
        this.databaseHelper = new DatabaseHelper(getContext());
        this.binding.progressbar.setVisibility(View.GONE);
        this.binding.novideo.setVisibility(View.GONE);
        this.binding.btnRetry.setOnClickListener(new FunnyClickListener(this, 0));
        this.filter = "home";
        this.type = "category";
            this.binding.swipeup.setVisibility(View.GONE);
            this.binding.swipeup.setOnClickListener(new FunnyClickListener(this, 1));
        // The swipe-up hint shows only on the first run: the flag defaults to true and is written
        // false at once, so later views keep the hint hidden.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            if (sharedPreferences.getBoolean("my_first_time", true)) {
                this.binding.swipeup.setVisibility(View.VISIBLE);
                sharedPreferences.edit().putBoolean("my_first_time", false).apply();
            }
        this.layoutManager = new ViewPagerLayoutManager(getContext());
        this.binding.recyclerview.setLayoutManager(this.layoutManager);
        // Kind 22 makes ViewPagerLayoutManager cast its target to Fragment_Funny and call
        // onPageSelected with the settled position.
        this.layoutManager.listener = new AdapterToggleAction(this, 22);
        this.adapter = new VideoAdapter(getContext(), this.videos, new VideoActionHandler(this, 23));
        // This scroll listener holds both this fragment and the layout manager; its own code
        // decides when loadNextPage is called.
        this.binding.recyclerview.addOnScrollListener(new NextPageScrollListener(this, this.layoutManager, 0));
        this.binding.recyclerview.addOnChildAttachStateChangeListener(new PagerChildListener(this, 1));
            // currentPosition is a fragment field, so it keeps its value across view recreation.
            this.binding.recyclerview.scrollToPosition(this.currentPosition);
        this.reportReason = "other";
        // Setting Jzvd's WIFI_TIP_DIALOG_SHOWED flag keeps the player from showing its
        // mobile-network warning dialog.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        this.page = "1";
        // page must already be set here because loadVideos sends it.
        loadVideos();
        return root;

    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player, so playback does not continue while the fragment
        // is not in front.
        Jzvd.releaseAllVideos();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Jzvd.releaseAllVideos();
        // The next view opens a helper of its own.
        this.databaseHelper.close();
    }



    /**
     * Static so the layout manager can call it with the fragment. The whole body is inside a try,
     * so any failure, including a bad cast, is only logged.
     */
    public static void onPageSelected(Fragment_Funny funnyFragment, int position) {
        try {
            // The settled page is taken as child 0. ViewPagerLayoutManager calls this only when
            // exactly one child is laid out, so that child is the settled page.
            if (funnyFragment.binding.recyclerview.getChildAt(0) == null) {
                return;
            }
            Jzvd player = funnyFragment.binding.recyclerview.getChildAt(0).findViewById(R.id.videoplayer);
            ArrayList videos = funnyFragment.videos;
            Video_Model videoModel = null;
            // Playback and the viewed record happen only when the player view exists and the play
            // flag, in preferences named after the package, is true or unset.
            if (player != null && funnyFragment.binding.rootView.getContext().getSharedPreferences(funnyFragment.getContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("play", true)) {
                player.startVideo();
                // Record the video as viewed
                try {
                    SQLiteOpenHelper helper = funnyFragment.databaseHelper;
                    // A position past the list end throws here and is caught, so no row is
                    // inserted.
                    Integer videoId = ((Video_Model) videos.get(position)).getId();
                    try {
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("id", videoId);
                        // insert signals an error by returning -1, which this code ignores.
                        writableDatabase.insert("viewvideofunnynew", null, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // The model is read again outside the playback branch, so the icon logic runs even
                // when playback is off; an invalid position leaves videoModel null.
                videoModel = (Video_Model) videos.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Maps viewtype 1 to 1 and 2 to 2, any other viewtype to 0, and no model to 3; only 1
            // matters below. Example: viewtype 2 gives 2, so funnyIcon is shown, while viewtype 1
            // hides it.
            int viewType;
            if (videoModel == null) {
                viewType = 3;
            } else {
                if (videoModel.getViewtype() == 1) {
                    viewType = 1;
                } else {
                    viewType = videoModel.getViewtype() == 2 ? 2 : 0;
                }
            }

            // The host activity must be a First_Activity; otherwise the cast throws and the outer
            // catch also skips the ad logic.
            if (viewType == 1) {
                ((First_Activity) funnyFragment.getActivity()).mainBinding.funnyIcon.setVisibility(View.GONE);
            } else {
                ((First_Activity) funnyFragment.getActivity()).mainBinding.funnyIcon.setVisibility(View.VISIBLE);
            }

            // Show an ad once enough pages have been viewed
            funnyFragment.adCounter++;
            // An ad is tried once adCounter exceeds AppData.maxCount. Example: with maxCount 3,
            // pages 1 to 3 only count and the fourth settled page tries an ad; if none shows, the
            // counter keeps growing and every later page tries again.
            if (funnyFragment.adCounter > AppData.maxCount) {
                // Sources are tried in order: a loaded interstitial, then Unity Ads, then
                // CustomAd. Players are released first so video sound does not play under the ad.
                if (InterstitialAdManager.interstitialAd != null) {
                    funnyFragment.adCounter = 0;
                    Jzvd.releaseAllVideos();
                    InterstitialAdManager.interstitialAd.show(funnyFragment.getActivity());
                    InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(funnyFragment, 2));
                } else if (InterstitialAdManager.unityAdLoaded) {
                    funnyFragment.adCounter = 0;
                    Jzvd.releaseAllVideos();

                    FunnyAdShowListener listener = new FunnyAdShowListener(funnyFragment);
                    UnityAds.show(funnyFragment.getActivity(), AppData.interstitialPlacementName, listener);
                } else {
                    try {
                        CustomAd customAd = new CustomAd(
                                funnyFragment.binding.rootView.getContext(),
                                (RelativeLayout) ((First_Activity)funnyFragment.binding.rootView.getContext()).findViewById(R.id.custom_ads),
                                new CompositeHandler(funnyFragment, 29));
                        // The counter resets and players are released only when tryShow reports
                        // success.
                        if (customAd.tryShow()) {
                            funnyFragment.adCounter = 0;
                            Jzvd.releaseAllVideos();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when the needed permission is already held or the device is below Android M.
     * Otherwise it starts a request with code 2 and returns false, so the caller has to try again
     * after the result arrives. Android 13 and later check READ_MEDIA_VIDEO, and earlier versions
     * check WRITE_EXTERNAL_STORAGE. The root view's context must be an Activity for the request.
     */
    public static boolean checkStoragePermission(Fragment_Funny funnyFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(funnyFragment.binding.rootView.getContext(), "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                } else {
                    ActivityCompat.requestPermissions((Activity) funnyFragment.binding.rootView.getContext(), new String[]{"android.permission.READ_MEDIA_VIDEO"}, 2);
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(funnyFragment.binding.rootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            } else {
                ActivityCompat.requestPermissions((Activity) funnyFragment.binding.rootView.getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the feed over: hides the empty view, shows the progress bar, picks a new seed,
     * empties the list and enqueues the request for the current page.
     */
    public final void loadVideos() {
        this.binding.novideo.setVisibility(View.GONE);
        this.binding.progressbar.setVisibility(View.VISIBLE);
        try {
            // nextInt(31999) returns 0 to 31998, so the seed ends up between 1 and 31999.
            this.seed = new Random().nextInt(31999) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList videos = this.videos;
        try {
            if (!videos.isEmpty()) {
                videos.clear();
                VideoAdapter adapter = this.adapter;
                if (adapter != null) {
                    // Notifying right after the clear stops the adapter from reporting positions
                    // that no longer exist.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiRequest apiInterface = (ApiRequest) ApiClient.getInstance().getService();
        HashMap params = new HashMap();
        params.put("type", this.type);
        params.put("page", this.page);
        params.put("tags", "funny");
        params.put("filter", this.filter);
        // The seed goes out as a decimal string, the same form loadNextPage sends.
        params.put("seed", Integer.toString(this.seed));

        // The endpoint is Base64-decoded at call time. The callback receives this fragment and 0,
        // while loadNextPage passes 1.
        apiInterface.getVideos(
                new String(Base64.decode(AppData.callfunnynew(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)),
                params).enqueue(new FunnyLoadCallback(this, 0));
    }

    /**
     * Sends the same parameters as loadVideos without clearing the list or changing the seed.
     */
    public final void loadNextPage() {
        ApiRequest apiInterface = (ApiRequest) ApiClient.getInstance().getService();
        HashMap params = new HashMap();
        params.put("type", this.type);
        params.put("page", this.page);
        params.put("tags", "funny");
        params.put("filter", this.filter);
        params.put("seed", Integer.toString(this.seed));

        apiInterface.getVideos(
                new String(Base64.decode(AppData.callfunnynew(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)),
                params).enqueue(new FunnyLoadCallback(this, 1));
    }


    @Override
    public final void onClick(View view) {
        // Every view passed here is cast to RadioButton, so this listener must only be set on
        // radio buttons.
        boolean checked = ((RadioButton) view).isChecked();
        int id = view.getId();
        if (id != R.id.copyright) {
            if (id != R.id.other) {
                if (id == R.id.sexual && checked) {
                    this.reportReason = "Sexual";
                }
            } else if (checked) {
                this.reportReason = "Other";
            }
        } else if (checked) {
            this.reportReason = "Copyright";
        }
    }
}
