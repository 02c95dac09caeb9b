/*
 * Configuration holder for ad unit identifiers grouped by network, a custom_ads setting with its
 * list of developer ad entries, a native ad count, and two integer settings, Int_call and
 * Int_popup.
 */
package com.melvalia.video.tiki.moj.snack.model;

import java.util.ArrayList;

public class adsidmodel {
    public String Adx;
    public String Appid_admob;
    public String Banner_admob;
    public String Interstitial_admob;
    public String Native_admob;
    public String Appopen_admob;
    public String Appid_adx;
    public String Banner_adx;
    public String Interstitial_adx;
    public String Native_adx;
    public String Appopen_adx;
    public int NativeAdsCount;
    public String Unity_Banner_Id;
    public String Unity_Interstitial_Id;
    public String UnityId;
    public String Banner_facebook;
    public String Interstitial_facebook;
    public String Native_facebook;
    public String Native_Banner_facebook;
    public String custom_ads;
    public ArrayList<devloperadsModel> items_custom;
    public int Int_call;
    public int Int_popup;








}
