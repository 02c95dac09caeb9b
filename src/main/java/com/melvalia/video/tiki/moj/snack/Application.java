/*
 * Process start point: sets up the app-open ad manager, the ad SDKs, analytics and push messaging,
 * and then loads the category selection. On first run it saves a default category list as JSON in
 * private preferences under "tagsarray". On every start it reads that list back and joins the
 * entries marked selected into AppData.selectedCategories.
 */
package com.melvalia.video.tiki.moj.snack;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;

import com.melvalia.video.tiki.moj.snack.ad_lib.AppOpenManager;
import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.unity3d.ads.UnityAds;

import analytics.AnalyticsLogger;

import base.ApplicationSetup;

import errors.ProviderInstallException;
import errors.ProviderMissingException;

import events.EventScheduler;
import events.VideoHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import security.SecurityProviderInstaller;

import state.HolderState;

public class Application extends android.app.Application {
    public static Application instance;
    public static AppOpenManager appOpenManager;
    public static synchronized Application getInstance() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Set first so that getInstance returns this object for code run during the rest of
            // setup.
            instance = this;
            // The manager's constructor registers its activity and process lifecycle callbacks, so
            // it must be built here to see the first activity start.
            appOpenManager = new AppOpenManager(this);
            UnityAds.initialize(this, AppData.unityGameId);
            MobileAds.initialize(this, new MobileAdsInitListener());
            // Reading these static holders makes sure their classes are initialized before activation.
            HolderState holderState = VideoHolder.state;
            ScheduledThreadPoolExecutor executor = EventScheduler.executor;
            AnalyticsLogger.activate(this, null);
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");


            ApplicationSetup.setUp(this);

            // A failure to install the provider is only logged, and setup goes on.
            try {
                SecurityProviderInstaller.installIfNeeded(getApplicationContext());
            } catch (ProviderInstallException | ProviderMissingException e) {
                e.printStackTrace();
            }

            // Looked up by reflection and invoked on a null target because it is a static method;
            // on API levels below N the call is skipped, and any failure is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    method.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // This is a separate try block, so categories still load even if SDK setup above threw.
        try {
            ArrayList<Cat_Model> catList = new ArrayList<>();
            ArrayList<Cat_Model> destList = new ArrayList<>();

            SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            // The key defaults to true, so the default list is written only when the flag has
            // never been stored.
            boolean firstrun = prefs.getBoolean("firstrunsecound", true);
            if (firstrun) {


                // Every default entry starts unselected, so right after first run
                // selectedCategories ends up as an empty string.
                catList.add(new Cat_Model("\u2764\uFE0F Love","Love",false));
                catList.add(new Cat_Model("\uD83D\uDE03 Funny","Funny",false));
                catList.add(new Cat_Model("\uD83D\uDE22 Sad","Sad",false));
                catList.add(new Cat_Model("\uD83D\uDD25 Attitude","Attitude",false));
                catList.add(new Cat_Model("\uD83D\uDD7A Dance","Dance",false));
                catList.add(new Cat_Model("\uD83D\uDE1E Breakup","Breakup",false));
                catList.add(new Cat_Model("\uD83C\uDFA4\uFE0F Dialogue","Dialogue",false));
                catList.add(new Cat_Model("✨ Inspiration","Inspiration",false));
                catList.add(new Cat_Model("\uD83D\uDC6F Friendship","Friendship",false));
                catList.add(new Cat_Model("\uD83E\uDE94 Festival","Festival",false));
                catList.add(new Cat_Model("\uD83D\uDD31 Devotional","Devotional",false));
                catList.add(new Cat_Model("\uD83D\uDC66 Boy","Boy",false));
                catList.add(new Cat_Model("\uD83D\uDC67 Girl","Girl",false));
                catList.add(new Cat_Model("हिंदी (Hindi)","Hindi",false));
                catList.add(new Cat_Model("ਪੰਜਾਬੀ (Punjabi)","Punjabi",false));
                catList.add(new Cat_Model("ગુજરાતી (Gujarati)","Gujarati",false));
                catList.add(new Cat_Model("मराठी (Marathi)","Marathi",false));
                catList.add(new Cat_Model("தமிழ் (Tamil)","Tamil",false));
                catList.add(new Cat_Model("ಕನ್ನಡ (Kannada)","Kannada",false));
                catList.add(new Cat_Model("తెలుగు (Telugu)","Telugu",false));
                catList.add(new Cat_Model("भोजपुरी (Bhojpuri)","Bhojpuri",false));
                catList.add(new Cat_Model("हरयाणवी (Haryanvi)","Haryanvi",false));
                catList.add(new Cat_Model("বাংলা (Bangla)","Bangla",false));
                catList.add(new Cat_Model("ଘୃଣା (Odia)","Odia",false));
                catList.add(new Cat_Model("മലയാളം (Malayalam)","Malayalam",false));
                SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(catList);
                editor.putString("tagsarray", json);
                editor.apply();

                // The flag is cleared only after the list has been stored, so an exception before
                // this point leaves it set and the list is written again on the next start.
                prefs.edit().putBoolean("firstrunsecound", false).apply();

            }


            SharedPreferences catPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            // With no stored list, the default is an empty string; Gson returns null for it, which
            // the null check below handles.
            String json = catPrefs.getString("tagsarray", "");
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic element type, so entries deserialize as
            // Cat_Model objects and not as generic maps.
            java.lang.reflect.Type listCatType = new CatModelListType().getType();
            destList = gson.fromJson(json, listCatType);

            // Builds a comma-joined string. If two selected entries have fake texts A and B, the
            // first sets the value to A and the second makes it A,B.
            int selectedCatCount=0;
            if (destList != null) {
                for (int i = 0; i < destList.size(); i++) {
                    Cat_Model model = destList.get(i);
                    if (model.isSelected()) {
                        selectedCatCount++;
                        if(selectedCatCount==1){
                            AppData.selectedCategories=model.getFaketext();
                        }else {
                            AppData.selectedCategories = AppData.selectedCategories + "," + model.getFaketext();
                        }
                    }
                }
            }
            // Guarantees a non-null value when no entry is selected or the list could not be read.
            if(AppData.selectedCategories==null){
                AppData.selectedCategories="";
            }




        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
