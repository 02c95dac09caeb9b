/*
 * Routes full-screen ad callbacks back to the object that showed the ad; kind decides both how
 * target is cast and what happens on close. For the app-open ad it tracks AppOpenManager.isShowing
 * and reloads the next app-open ad. For an interstitial it resumes the screen at its current page
 * or selected item, then has a new InterstitialAdManager load the next interstitial. Kinds 2, 4, 6
 * and 10 take the screen itself as target.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.melvalia.video.tiki.moj.snack.ad_lib.AppOpenManager;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Funny;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Home;
import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Status;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;
import com.melvalia.video.tiki.moj.snack.home.Play_Funny_Activity;

import app.listeners.DelegateHolder;
import app.video.AdapterToggleAction;
import app.video.VideoActionHandler;

/**
 * Full-screen ad callback; kind says whose ad it is. Kind 0 is the app-open ad of AppOpenManager.
 * The others are the interstitial of a screen, which carries on when the ad is closed: 1/2
 * Fragment_Funny, 3/4 Fragment_Home, 5/6 Fragment_Status, 7 Cat_Select, 8 Live_Activity, 9/10
 * Play_Funny_Activity (the odd kinds 1 to 9 reach their screen through a VideoActionHandler, 7
 * through an AdapterToggleAction and 8 through a DelegateHolder).
 */
public final class AdEventRouter extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public AdEventRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only the app-open ad marks itself as showing; interstitials keep no such flag here.
        if (kind == 0) {
            AppOpenManager.isShowing = true;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A target that does not match its kind fails the cast; that and any other exception are
        // printed instead of thrown.
        try {
            Context context;
            if (kind != 0) {
                // The interstitial shows once: it is dropped before its screen carries on.
                InterstitialAdManager.interstitialAd = null;
            }
            switch (kind) {
                case 0: {
                    AppOpenManager appOpenManager = (AppOpenManager) target;
                    // The used app-open ad is dropped and isShowing is cleared before loadAd. The
                    // return skips the interstitial load at the end.
                    appOpenManager.appOpenAd = null;
                    AppOpenManager.isShowing = false;
                    appOpenManager.loadAd();
                    return;
                }
                case 1:
                case 2: {
                    // Kind 1 unwraps the fragment from its VideoActionHandler, and kind 2 is given
                    // the fragment directly. In both cases the current page is selected again so
                    // playback carries on.
                    Fragment_Funny fragment = (Fragment_Funny) (kind == 1 ? ((VideoActionHandler) target).target : target);
                    Fragment_Funny.onPageSelected(fragment, fragment.currentPosition);
                    context = fragment.getContext();
                    break;
                }
                case 3:
                case 4: {
                    Fragment_Home fragment = (Fragment_Home) (kind == 3 ? ((VideoActionHandler) target).target : target);
                    fragment.onVideoPageChanged(fragment.currentPosition);
                    context = fragment.getContext();
                    break;
                }
                case 5:
                case 6: {
                    Fragment_Status fragment = (Fragment_Status) (kind == 5 ? ((VideoActionHandler) target).target : target);
                    Fragment_Status.showAdAndMarkViewed(fragment, fragment.currentPosition);
                    context = fragment.getContext();
                    break;
                }
                case 7: {
                    Cat_Select activity = (Cat_Select) ((AdapterToggleAction) target).target;
                    // selectedPosition is the grid item chosen before the ad, so the player opens
                    // on that video.
                    activity.openPlayer(activity.selectedPosition);
                    context = activity;
                    break;
                }
                case 8: {
                    Live_Activity activity = (Live_Activity) ((DelegateHolder) target).target;
                    activity.openPlayer();
                    context = activity;
                    break;
                }
                // Every kind above 8 lands here: kind 9 unwraps a VideoActionHandler, and any
                // other kind takes the activity itself.
                default: {
                    Play_Funny_Activity activity = (Play_Funny_Activity) (kind == 9 ? ((VideoActionHandler) target).target : target);
                    Play_Funny_Activity.onPageChanged(activity, activity.position);
                    context = activity;
                    break;
                }
            }
            // Runs for every interstitial kind once its screen has carried on. interstitialAd was
            // cleared above, so loadInterstitial starts a fresh load.
            new InterstitialAdManager(context).loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
