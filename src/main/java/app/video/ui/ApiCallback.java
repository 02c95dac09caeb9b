package app.video.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.Application;
import com.melvalia.video.tiki.moj.snack.R;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Cat;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.First_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;
import com.melvalia.video.tiki.moj.snack.home.SplashScreen;
import com.melvalia.video.tiki.moj.snack.model.Section_Data_Model;
import com.melvalia.video.tiki.moj.snack.model.Vid_get_Model;
import com.melvalia.video.tiki.moj.snack.model.adsidmodel;

import app.ads.InterstitialAdManager;
import app.listeners.ReportDialogListener;
import app.video.VideoActionHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single callback type whose behaviour depends on kind; target is cast to a different caller class
 * per kind, so a kind and its target must be paired correctly or the casts throw
 * ClassCastException.
 */
public final class ApiCallback implements Callback {
    // kind selects which caller the result is delivered to
    public final int kind;
    public final Object target;

    public ApiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Kinds 0 to 7 ignore the response entirely; only the result of the request matters to
        // those callers, not its body.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            case 8:
                try {
                    // The cast assumes the call for kind 8 was declared to return
                    // Section_Data_Model; any failure, including a null body, lands in the catch
                    // and shows the error layout.
                    Section_Data_Model section_data_model = (Section_Data_Model) response.body();
                    ((Fragment_Cat) target).categories = section_data_model.mycat;
                    SectionAdapter sectionAdapter = new SectionAdapter(((Fragment_Cat) target).getContext(), ((Fragment_Cat) target).categories);
                    ((RecyclerView) ((Fragment_Cat) target).binding.recyclerview).setAdapter(sectionAdapter);
                    ((SwipeRefreshLayout) ((Fragment_Cat) target).binding.swipeRefreshLayout).setRefreshing(false);
                    ((LinearLayout) ((Fragment_Cat) target).binding.novideo).setVisibility(View.GONE);
                } catch (Exception e) {
                    // Even on failure the refresh spinner is stopped, so the swipe gesture is not
                    // left spinning forever.
                    e.printStackTrace();
                    ((LinearLayout) ((Fragment_Cat) target).binding.novideo).setVisibility(View.VISIBLE);
                    ((SwipeRefreshLayout) ((Fragment_Cat) target).binding.swipeRefreshLayout).setRefreshing(false);
                }
                break;
            case 9:
                try {
                    // The toast appears only when the response is successful; a failed report is silent
                    // to the user.
                    if (response.isSuccessful()) {
                        Toast.makeText(((Fragment_Funny) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getContext(), ((Fragment_Funny) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getResources().getString(R.string.reportsubmittedsuccessfully), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                try {
                    if (response.isSuccessful()) {
                        Toast.makeText(((Fragment_Home) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getContext(), ((Fragment_Home) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getResources().getString(R.string.reportsubmittedsuccessfully), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    if (response.isSuccessful()) {
                        Toast.makeText(((Fragment_Status) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getContext(), ((Fragment_Status) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getResources().getString(R.string.reportsubmittedsuccessfully), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Unlike kinds 9 to 11 this branch has no try block, so an exception from the cast
            // chain or the toast propagates to the caller.
            case 12:
                if (response.isSuccessful()) {
                    Toast.makeText(((Play_Funny_Activity) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getApplicationContext(), ((Play_Funny_Activity) ((VideoActionHandler) ((ReportDialogListener) target).target).target).getResources().getString(R.string.reportsubmittedsuccessfully), Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                try{
                    if (response.body() != null) {
                        try {
                            Vid_get_Model vid_get_model = (Vid_get_Model) response.body();
                            // The server sends success as text, compared case-insensitively, so
                            // "True" and "TRUE" also count.
                            if ("true".equalsIgnoreCase(vid_get_model.success)) {
                                String pageToken = vid_get_model.nextPageToken;
                                if(pageToken!=null){
                                    Play_Funny_Activity.nextPageToken = pageToken;
                                }else{
                                    // A missing page token is stored as "0", so readers of
                                    // nextPageToken never see null after a successful page.
                                    Play_Funny_Activity.nextPageToken= "0";
                                }
                                // New items, with ads interleaved, are added to the shared list
                                // before the adapter is told to refresh; reversing the order would
                                // refresh with the old contents.
                                AppData.insertVideoAds(vid_get_model.items, First_Activity.sharedVideoList);
                                ((Play_Funny_Activity) target).adapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("errro2","errro2");
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Every kind not listed above, including 14, is treated as the splash screen's ad
            // configuration request, with target cast to SplashScreen.
            default:
                try {
                    if (response.body() != null) {
                        adsidmodel adsidmodel = (adsidmodel) response.body();
                        AppData.interstitialAdPath = adsidmodel.Interstitial_admob;
                        AppData.bannerAdPath = adsidmodel.Banner_admob;
                        AppData.nativeAdPath = adsidmodel.Native_admob;
                        AppData.appOpenAdPath = adsidmodel.Appopen_admob;
                        AppData.interstitialAdPathAlt = adsidmodel.Interstitial_adx;
                        AppData.bannerAdPathAlt = adsidmodel.Banner_adx;
                        AppData.nativeAdPathAlt = adsidmodel.Native_adx;
                        AppData.appOpenAdPathAlt= adsidmodel.Appopen_adx;
                        AppData.trueFlag = adsidmodel.Adx;
                        AppData.unityGameId = adsidmodel.UnityId;
                        AppData.bannerPlacementName = adsidmodel.Unity_Banner_Id;
                        AppData.interstitialPlacementName=adsidmodel.Unity_Interstitial_Id;
                        AppData.enabledText=adsidmodel.custom_ads;
                        AppData.pendingItems=adsidmodel.items_custom;
                        AppData.defaultCount = adsidmodel.Int_call;
                        AppData.maxCount = adsidmodel.Int_popup;
                        AppData.adInterval =  adsidmodel.NativeAdsCount;
                        // The app-open ad fetch needs the ad ids assigned just above, so it must
                        // come after them.
                        Application.appOpenManager.loadAd();

                        InterstitialAdManager interAdManager = new InterstitialAdManager(((SplashScreen) target).getApplicationContext());
                        interAdManager.loadInterstitial();
                        // Moving on is delayed 3000 ms so the interstitial has time to load; the
                        // posted runnable is created with kind 14.
                        new Handler().postDelayed(new androidx.activity.e_2(this, 14), 3000);
                    } else {
                        ((SplashScreen) target).startActivity(new Intent(((SplashScreen) target), First_Activity.class));
                        ((SplashScreen) target).finish();
                    }
                } catch (Exception e) {
                    ((SplashScreen) target).startActivity(new Intent(((SplashScreen) target), First_Activity.class));
                    ((SplashScreen) target).finish();
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            case 8:
                th.printStackTrace();
                ((LinearLayout) ((Fragment_Cat) target).binding.novideo).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) ((Fragment_Cat) target).binding.swipeRefreshLayout).setRefreshing(false);
                break;
            // Kind 13 logs and then falls through into the empty cases 9 to 12, so a failed page
            // load shows nothing to the user.
            case 13:
                th.printStackTrace();
                Log.d("errro1","errro1");
            case 9:
            case 10:
            case 11:
            case 12:
                break;
            // A network failure during splash goes straight on to First_Activity, without ads
            // configured.
            default:
                th.printStackTrace();
                ((SplashScreen) target).startActivity(new Intent(((SplashScreen) target), First_Activity.class));
                ((SplashScreen) target).finish();
                break;
        }
    }
}
