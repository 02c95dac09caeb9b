/*
 * Builds the home screen: it inflates the main layout, looks up each required bottom-bar view,
 * wraps them in one binding, and throws a NullPointerException naming the first view it cannot
 * find. Once every view is found, it obtains the analytics instance, loads an interstitial,
 * configures a rating prompt and calls show on it, and offers a restart dialog when neither a
 * Wi-Fi nor a mobile network is connected. It then shows only the home tab, wires the bottom-bar
 * buttons, and restores the saved category list from shared preferences. The selected categories
 * are joined into AppData.selectedCategories, and the list is handed to a grid inside a category
 * dialog. Back presses are gated by a flag, and activity results go to callbacks found by request
 * code.
 */
package com.melvalia.video.tiki.moj.snack.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.video.ui.CategoryAdapter;
import app.ads.InterstitialAdManager;
import cn.jzvd.Jzvd;
import app.video.AdapterToggleAction;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.ResultCallbackRegistry;
import androidx.core.content.ContextCompat;
import databinding.HomeBottomBarBinding;
import images.ImageLoader;
import app.listeners.DelegateHolder;
import rating.RatingConfig;
import rating.RatingPrompt;
import views.ViewFinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Host activity for the bottom-bar tabs; onCreate must finish building mainBinding before
 * onBackPressed can read it.
 */
public class First_Activity extends AppCompatActivity {

    /**
     * Static list that lives beyond any single activity instance; Like_Activity.startPlayer clears
     * it and refills it with its favorites just before starting the player screen.
     */
    public static final ArrayList<Video_Model> sharedVideoList = new ArrayList<>();
    public View userTab;
    public View funnyTab;
    /**
     * Set only after all seventeen views are found in onCreate; onBackPressed reads customAds
     * through it.
     */
    public HomeBottomBarBinding mainBinding;
    public View homeTab, searchTab, statusTab;
    public GridLayoutManager gridLayoutManager;
    /**
     * Replaced in onCreate by the list parsed from the "tagsarray" preference, so it can become
     * null when nothing usable is stored.
     */
    public ArrayList<Cat_Model> selectedTags = new ArrayList<>();

    /**
     * Dialog holding the category grid and its done button; it is created and filled in onCreate,
     * and the click listener on the tag icon is built with this activity.
     */
    public Dialog tagDialog;

    public RecyclerView languageList;
    /**
     * Set to true by the first back press; while it is true, the next press closes every activity
     * in the task.
     */
    public boolean backPressedOnce = false;

    /**
     * Per-instance map from request code to callback, checked in onActivityResult before the
     * shared registry.
     */
    public final ResultCallbackRegistry resultCallbacks = new ResultCallbackRegistry();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Looks up the callback stored for this request code in this activity's own registry and
        // passes the result of the lookup, whatever it is, to ImageLoader.handleCallback.
        ImageLoader.handleCallback(resultCallbacks.callbacks.get(requestCode));

        synchronized (ResultCallbackRegistry.lock) {
            // The shared registry is reached through static fields, so the lookup holds
            // ResultCallbackRegistry.lock to keep the same lock as other code using that map.
            ImageLoader.handleCallback(ResultCallbackRegistry.sharedCallbacks.get(requestCode));
        }
        // The superclass still receives the result after both registries have been consulted, so
        // framework result delivery is not cut off.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // While the custom ad overlay is visible, the back press is swallowed: no toast, no flag
        // change and no exit.
        if (mainBinding.customAds.getVisibility() == View.VISIBLE)
            return;

        // A second back press within two seconds closes the app
        if (this.backPressedOnce) {
            finishAffinity();
            super.onBackPressed();
            return;
        }
        // First press path: the flag is set before the toast so a quick second press takes the
        // exit branch above.
        this.backPressedOnce = true;
        Toast.makeText(this, getResources().getString(R.string.pleaseclickbackagaintoexit), Toast.LENGTH_SHORT).show();
        // Posts a DelayedAction built with this activity and code 13 to run after 2000 ms on the
        // main thread.
        new Handler().postDelayed(new DelayedAction(this, 13), 2000);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent, so the root is used as is and later cast to RelativeLayout
        // for setContentView.
        View root = getLayoutInflater().inflate(R.layout.mainactivity, null, false);
        int id = R.id.bottomBar;
        // Each lookup below runs only if the previous one found its view; id is updated before
        // every lookup so that, on failure, it names the view that was missing.
        LinearLayout bottomBar = (LinearLayout) ViewFinder.find(root, id);
        if (bottomBar != null) {
            id = R.id.click_home;
            RelativeLayout clickHome = (RelativeLayout) ViewFinder.find(root, id);
            if (clickHome != null) {
                id = R.id.click_search;
                RelativeLayout clickSearch = (RelativeLayout) ViewFinder.find(root, id);
                if (clickSearch != null) {
                    id = R.id.click_status;
                    RelativeLayout clickStatus = (RelativeLayout) ViewFinder.find(root, id);
                    if (clickStatus != null) {
                        id = R.id.click_tag;
                        ImageView clickTag = (ImageView) ViewFinder.find(root, id);
                        if (clickTag != null) {
                            id = R.id.click_upload;
                            RelativeLayout clickUpload = (RelativeLayout) ViewFinder.find(root, id);
                            if (clickUpload != null) {
                                id = R.id.click_user;
                                RelativeLayout clickUser = (RelativeLayout) ViewFinder.find(root, id);
                                if (clickUser != null) {
                                    id = R.id.custom_ads;
                                    RelativeLayout customAds = (RelativeLayout) ViewFinder.find(root, id);
                                    if (customAds != null) {
                                        id = R.id.fragmentmanager;
                                        FrameLayout fragmentmanager = (FrameLayout) ViewFinder.find(root, id);
                                        if (fragmentmanager != null) {
                                            id = R.id.funny_i;
                                            ImageView funnyIcon = (ImageView) ViewFinder.find(root, id);
                                            if (funnyIcon != null) {
                                                id = R.id.img_home;
                                                ImageView imgHome = (ImageView) ViewFinder.find(root, id);
                                                if (imgHome != null) {
                                                    id = R.id.img_search;
                                                    ImageView imgSearch = (ImageView) ViewFinder.find(root, id);
                                                    if (imgSearch != null) {
                                                        id = R.id.img_status;
                                                        ImageView imgStatus = (ImageView) ViewFinder.find(root, id);
                                                        if (imgStatus != null) {
                                                            id = R.id.img_user;
                                                            ImageView imgUser = (ImageView) ViewFinder.find(root, id);
                                                            if (imgUser != null) {
                                                                id = R.id.linenew;
                                                                RelativeLayout bottomLine = (RelativeLayout) ViewFinder.find(root, id);
                                                                if (bottomLine != null) {
                                                                    id = R.id.shadow;
                                                                    RelativeLayout shadow = (RelativeLayout) ViewFinder.find(root, id);
                                                                    if (shadow != null) {
                                                                        RelativeLayout rootView = (RelativeLayout) root;
                                                                        // All seventeen views were found, so the binding can
                                                                        // be built from non-null references; everything
                                                                        // after this point can use mainBinding without null
                                                                        // checks on its views.
                                                                        this.mainBinding = new HomeBottomBarBinding(rootView, bottomBar, clickHome, clickSearch, clickStatus, clickTag, clickUpload, clickUser, customAds, fragmentmanager, funnyIcon, imgHome, imgSearch, imgStatus, imgUser, bottomLine, shadow);
                                                                        setContentView(rootView);
                                                                        FirebaseAnalytics.getInstance(this);
                                                                        Context applicationContext = getApplicationContext();
                                                                        // The interstitial manager is given the application
                                                                        // context rather than the activity.
                                                                        new InterstitialAdManager(applicationContext).loadInterstitial();
                                                                        // Tablets get four columns here, phones two; the
                                                                        // layout manager is replaced further down when the
                                                                        // category dialog is set up.
                                                                        if (getResources().getBoolean(R.bool.findtablet)) {
                                                                            gridLayoutManager = new GridLayoutManager(this, 4);
                                                                        } else {
                                                                            gridLayoutManager = new GridLayoutManager(this, 2);
                                                                        }
                                                                        // The prompt's look and text are set field by field;
                                                                        // the colour fields hold resource ids, such as
                                                                        // R.color.black, not resolved colour values.
                                                                        RatingConfig config = new RatingConfig(this);
                                                                        config.threshold = 4.0f;
                                                                        config.sessionCount = 2;
                                                                        Context applicationContext1 = getApplicationContext();
                                                                        config.icon = ContextCompat.getDrawable(applicationContext1, R.drawable.icon);
                                                                        config.title = "How was your experience with us?";
                                                                        config.titleColor = R.color.black;
                                                                        config.positiveText = "Not Now";
                                                                        config.negativeText = "Never";
                                                                        config.positiveTextColor = R.color.textcolor;
                                                                        config.negativeTextColor = R.color.grey_500;
                                                                        config.formTitle = "Submit Feedback";
                                                                        config.formHint = "Tell us where we can improve";
                                                                        config.formSubmitText = "Submit";
                                                                        config.formCancelText = "Cancel";
                                                                        config.accentColor = R.color.colorPrimary;
                                                                        config.formTextColor = R.color.textcolor;
                                                                        // Built from the running package name, so the link
                                                                        // follows the installed application id.
                                                                        config.storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                                                        // Listener for the feedback form, given this
                                                                        // activity and code 26.
                                                                        config.formListener = new AdapterToggleAction(this, 26);
                                                                        // The prompt is shown only after every field of
                                                                        // config has been set, because the config object is
                                                                        // passed in whole.
                                                                        new RatingPrompt(this, config).show();
                                                                        ConnectivityManager cm =
                                                                                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                                                                        // Every network the ConnectivityManager reports is
                                                                        // inspected, not only the active one.
                                                                        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                                                                        boolean wifiConnected = false;
                                                                        boolean mobileConnected = false;
                                                                        // Only networks whose type name is WIFI or MOBILE,
                                                                        // compared without case, can mark the device online.
                                                                        // A device connected only through another type, such
                                                                        // as ethernet, leaves both flags false.
                                                                        for (NetworkInfo ni : netInfo) {
                                                                            if ("WIFI".equalsIgnoreCase(ni.getTypeName()))
                                                                                if (ni.isConnected())
                                                                                    wifiConnected = true;
                                                                            if ("MOBILE".equalsIgnoreCase(ni.getTypeName()))
                                                                                if (ni.isConnected())
                                                                                    mobileConnected = true;
                                                                        }
                                                                        // Offline only when neither flag was set; for
                                                                        // example, Wi-Fi off and mobile connected gives
                                                                        // wifiConnected false and mobileConnected true, so
                                                                        // offline is false and no dialog appears.
                                                                        boolean offline = !wifiConnected && !mobileConnected;
                                                                        if (offline) {
                                                                            AlertDialog alertDialog = new AlertDialog.Builder(First_Activity.this).create();
                                                                            alertDialog.setTitle("No Internet Connection");
                                                                            alertDialog.setMessage("Please check your internet connection");
                                                                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again",
                                                                                    new DialogInterface.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                            // "Try Again" closes this instance and launches the
                                                                                            // same intent again, so onCreate runs from the start
                                                                                            // and the network check is repeated.
                                                                                            finish();
                                                                                            startActivity(getIntent());
                                                                                        }
                                                                                    });
                                                                            alertDialog.show();
                                                                        }
                                                                        // These tab containers are found through the
                                                                        // activity's content view, which is the root set
                                                                        // above.
                                                                        homeTab = findViewById(R.id.home);
                                                                        searchTab = findViewById(R.id.search);
                                                                        userTab = findViewById(R.id.user);
                                                                        statusTab = findViewById(R.id.status);
                                                                        funnyTab = findViewById(R.id.ha);

                                                                        // The tag icon is hidden based on the layout's own
                                                                        // visibility for the funny tab, read before that tab
                                                                        // is set to GONE below; after this check the funny
                                                                        // tab's visibility no longer matters for the icon.
                                                                        if (funnyTab.getVisibility() == View.VISIBLE) {
                                                                            mainBinding.clickTag.setVisibility(View.INVISIBLE);
                                                                        }

                                                                        // The bottom bar and the line above it get the same
                                                                        // colour resource, R.color.alpha.
                                                                        mainBinding.bottomBar.setBackgroundColor(getResources().getColor(R.color.alpha));
                                                                        // Home gets the selected-style icon, while search,
                                                                        // status, profile and funny get their plain icons,
                                                                        // matching the home tab being the visible one at
                                                                        // start.
                                                                        Glide.with(this).load(R.drawable.ic_home_my_s).into(mainBinding.imgHome);
                                                                        Glide.with(this).load(R.drawable.ic_search_my).into(mainBinding.imgSearch);
                                                                        Glide.with(this).load(R.drawable.ic_music_my).into(mainBinding.imgStatus);
                                                                        Glide.with(this).load(R.drawable.ic_profile_my).into(mainBinding.imgUser);
                                                                        Glide.with(this).load(R.drawable.ic_funny).into(mainBinding.funnyIcon);

                                                                        // Start state: only the home container is visible;
                                                                        // the other four are hidden until a bottom-bar
                                                                        // listener changes them.
                                                                        homeTab.setVisibility(View.VISIBLE);
                                                                        searchTab.setVisibility(View.GONE);
                                                                        userTab.setVisibility(View.GONE);
                                                                        statusTab.setVisibility(View.GONE);
                                                                        funnyTab.setVisibility(View.GONE);

                                                                        mainBinding.bottomLine.setBackgroundColor(getResources().getColor(R.color.alpha));
                                                                        // Each bottom-bar button gets its own
                                                                        // FirstActivityClickListener, told apart by the
                                                                        // integer passed with this activity: 2 for home, 3
                                                                        // for status, 4 for search, 5 for user and 6 for
                                                                        // upload.
                                                                        mainBinding.clickHome.setOnClickListener(new FirstActivityClickListener(this, 2));

                                                                        mainBinding.clickStatus.setOnClickListener(new FirstActivityClickListener(this, 3));

                                                                        mainBinding.clickSearch.setOnClickListener(new FirstActivityClickListener(this, 4));

                                                                        mainBinding.clickUser.setOnClickListener(new FirstActivityClickListener(this, 5));

                                                                        mainBinding.clickUpload.setOnClickListener(new FirstActivityClickListener(this, 6));

                                                                        // Cancelable, so a back press or an outside touch
                                                                        // can dismiss the category dialog without the done
                                                                        // button.
                                                                        tagDialog = new Dialog(this);
                                                                        tagDialog.setCancelable(true);
                                                                        // requireNonNull makes a missing dialog window fail
                                                                        // here, at setup, instead of at a later use; the
                                                                        // transparent background lets the layout's own shape
                                                                        // show.
                                                                        Objects.requireNonNull(tagDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                        tagDialog.setContentView(R.layout.dialog_category);
                                                                        // The preference file is named after the package and
                                                                        // opened in private mode; the saved category list is
                                                                        // kept there under "tagsarray".
                                                                        SharedPreferences prefs =
                                                                                getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

                                                                        Gson gson = new Gson();
                                                                        // An empty string is the default when nothing was
                                                                        // saved.
                                                                        String json = prefs.getString("tagsarray", "");
                                                                        Type type = new TypeToken<List<Cat_Model>>() {
                                                                        }.getType();
                                                                        // The TypeToken keeps the generic element type, so
                                                                        // Gson builds Cat_Model items rather than maps; when
                                                                        // no list was saved, the result can be null, which
                                                                        // the next check handles.
                                                                        selectedTags = gson.fromJson(json, type);
                                                                        // Join the fake text of every selected category, comma separated
                                                                        if (selectedTags != null) {
                                                                            // Counts only selected entries, so the first
                                                                            // selected one starts the string and each later one
                                                                            // is appended after a comma.
                                                                            int selectedCount = 0;
                                                                            for (int pos = 0; pos < selectedTags.size(); pos++) {
                                                                                Cat_Model model = selectedTags.get(pos);
                                                                                if (model.isSelected()) {

                                                                                    int nextCount = selectedCount + 1;
                                                                                    // Example: entries whose fake texts are "a", "b" and
                                                                                    // "c", with only the first and third selected, give
                                                                                    // "a" at count 0 and then "a,c" at count 1;
                                                                                    // unselected entries are skipped and never add a
                                                                                    // comma.
                                                                                    if (selectedCount == 0) {
                                                                                        AppData.selectedCategories = model.getFaketext();
                                                                                    } else {
                                                                                        // Appends to whatever AppData.selectedCategories
                                                                                        // already holds after the first selected entry wrote
                                                                                        // it in this pass.
                                                                                        AppData.selectedCategories = AppData.selectedCategories + "," + model.getFaketext();
                                                                                    }

                                                                                    selectedCount = nextCount;

                                                                                }
                                                                            }
                                                                        }
                                                                        // When no entry was selected and the static value
                                                                        // was never set, it becomes an empty string so later
                                                                        // readers get a non-null value. A value left over
                                                                        // from earlier is kept unchanged.
                                                                        if (AppData.selectedCategories == null) {
                                                                            AppData.selectedCategories = "";
                                                                        }

                                                                        // The grid lives inside tagDialog's layout, so it is
                                                                        // found through the dialog, not the activity.
                                                                        languageList = (RecyclerView) tagDialog.findViewById(R.id.recyclerview_language);
                                                                        if (getResources().getBoolean(R.bool.findtablet)) {
                                                                            // Replaces the layout manager made earlier: the
                                                                            // category grid uses three columns on tablets and
                                                                            // two on phones.
                                                                            gridLayoutManager = new GridLayoutManager(this, 3);
                                                                        } else {
                                                                            gridLayoutManager = new GridLayoutManager(this, 2);
                                                                        }
                                                                        languageList.setLayoutManager(gridLayoutManager);
                                                                        // The adapter receives selectedTags as parsed above,
                                                                        // so ticking a category changes the same Cat_Model
                                                                        // objects; it also gets a DelegateHolder built with
                                                                        // this activity and code 4, and 0 as its last
                                                                        // argument.
                                                                        languageList.setAdapter(new CategoryAdapter(getApplicationContext(), selectedTags,
                                                                                new DelegateHolder(this, 4), 0));

                                                                        // If the dialog layout has no done view,
                                                                        // findViewById returns null and setOnClickListener
                                                                        // throws; the catch logs it and setup goes on to
                                                                        // wire the tag icon.
                                                                        try {
                                                                            TextView done = (TextView) tagDialog.findViewById(R.id.done);
                                                                            done.setOnClickListener(new FirstActivityClickListener(this, 0));
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        // Tapping the tag icon uses listener code 1, while
                                                                        // the dialog's done button uses 0.
                                                                        mainBinding.clickTag.setOnClickListener(new FirstActivityClickListener(this, 1));

                                                                        // Success leaves here, so the missing-view error
                                                                        // below is reached only when a lookup failed.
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
        }
        // Reached only when a required view lookup above returned null; id still holds the id of
        // the view that was missing.
        String missingId = root.getResources().getResourceName(id);
        // getResourceName turns the stored id into its full resource name, so the message names
        // the exact view absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the playing video while the screen is not in the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
