/*
 * Holds process-wide static settings for ad pacing, ad unit identifiers and the user's selected
 * categories, and loads a native library whose functions return strings. Application.onCreate
 * fills selectedCategories at startup. The two insert methods copy a feed into a display list and
 * add a marker model built with 1 before every adInterval-th item except the first.
 */
package com.melvalia.video.tiki.moj.snack;

import com.melvalia.video.tiki.moj.snack.model.Live_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;

import java.util.ArrayList;

public abstract class AppData {
    static {
        // Runs once, when the class is initialized, so the library is loaded before any native
        // method below is called; if it cannot be found, initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("nativesecure");
    }

    public static int clickCount=0;
    public static int maxCount=15;
    public static int clicksPerAd=4;
    public static int adInterval=8;

    public static boolean debugFlag=false;
    public static String customAdsFlag="true";
    public static ArrayList customAds = new ArrayList();
    /**
     * Comma-joined list of the selected categories, built in Application.onCreate; it is an empty
     * string when none are selected.
     */
    public static String selectedCategories;
    public static String bannerAdPath="YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdPath="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdPath="YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdPath="YOUR_APP_OPEN_AD_UNIT_ID";

    public static String bannerAdPathAlt="YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdPathAlt="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdPathAlt="YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdPathAlt="YOUR_APP_OPEN_AD_UNIT_ID";
    public static String adxFlag="true";
    public static String unityGameId="YOUR_UNITY_GAME_ID";
    public static String bannerPlacementName="Banner_Android";
    public static String interstitialPlacementName="Interstitial_Android";

    /**
     * Appends to viewArrayList without clearing it. With adInterval 8 and 17 videos, markers go
     * before indices 8 and 16, giving 19 entries. An empty input adds nothing, and an adInterval
     * of 0 throws ArithmeticException.
     */
    public static void insertVideoAds(ArrayList videoArrayList, ArrayList viewArrayList){
        for(int i=0;i<videoArrayList.size();i++){
            if(i%adInterval==0){
                if(i>0){
                    viewArrayList.add(new Video_Model(1));
                }
            }
            // Throws ClassCastException if an element is not a Video_Model.
            viewArrayList.add((Video_Model)videoArrayList.get(i));
        }
    }

    /**
     * Same placement rule as insertVideoAds, but it casts each element to Live_Model and inserts
     * Live_Model markers.
     */
    public static void insertLiveAds(ArrayList videoArrayList, ArrayList viewArrayList){
        for(int i=0;i<videoArrayList.size();i++){
            if(i%adInterval==0){
                if(i>0){
                    viewArrayList.add(new Live_Model(1));
                }
            }
            viewArrayList.add((Live_Model)videoArrayList.get(i));
        }
    }

    /**
     * Each native method returns a string from the nativesecure library loaded above.
     */
    public static native String adskey();
    public static native String baseurl();
    public static native String calldownloadcountfunny();
    public static native String calldownloadcountfunnynew();
    public static native String calldownloadcountstatus();
    public static native String callcategory();
    public static native String callfunnynew();
    public static native String callvideofunny();
    public static native String callvideostatus();
    public static native String callreport();
    public static native String callvideowatch();
    public static native String callmynativeads();
}
