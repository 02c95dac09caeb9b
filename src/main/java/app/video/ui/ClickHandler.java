package app.video.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventRouter;
import app.ads.InterstitialAdManager;
import app.listeners.DelegateHolder;
import app.listeners.TaggedDelegate;
import app.video.AdapterToggleAction;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.home.CategoryAdShowListener;
import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.home.Live_Activity;
import com.melvalia.video.tiki.moj.snack.home.LiveAdShowListener;
import com.melvalia.video.tiki.moj.snack.model.Live_Model;
import com.melvalia.video.tiki.moj.snack.model.Video_Model;
import com.unity3d.ads.UnityAds;

import customads.CustomAd;

/**
 * A single click listener for several adapters; type selects how owner and target are cast, so
 * type and owner class must match.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object target;
    public final int position;

    public ClickHandler(RecyclerView.Adapter owner, Object target, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Types 0 and 1 must come from a CategoryAdapter, type 4 from a PlayerAdapter and the others
        // from a VideoAdapter, or the cast throws.
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        RecyclerView.Adapter owner = this.owner;
        switch (type) {
            case 0:
                DelegateHolder delegateHolder = (DelegateHolder) ((CategoryAdapter) owner).listener;
                Live_Model liveModel = (Live_Model) target;
                try {
                    // Clicks on placeholder rows (viewtype 1) are ignored. The row is read from
                    // the activity's list by position, not taken from the bound target.
                    if (((Live_Model) ((Live_Activity) delegateHolder.target).items.get(position)).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Live_Activity) delegateHolder.target).retryCount = position;
                ((Live_Activity) delegateHolder.target).liveModel = liveModel;
                ((Live_Activity) delegateHolder.target).videoUrl = ((Live_Activity) delegateHolder.target).liveModel.getVid_url();
                // Once the click counter passes the limit, an ad is shown before the player opens
                AppData.counter++;
                if (AppData.counter > AppData.defaultCount) {
                    // Ad sources are tried in turn: loaded interstitial, then Unity, then a
                    // fallback loader. The counter resets only when one is actually shown.
                    if (InterstitialAdManager.interstitialAd != null) {
                        AppData.counter = 0;
                        InterstitialAdManager.interstitialAd.show((Live_Activity) delegateHolder.target);
                        // The callback is set after show(); the player opens only through the ad
                        // callbacks, not here.
                        InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(delegateHolder, 8));
                    } else if (InterstitialAdManager.unityAdLoaded) {
                        AppData.counter = 0;
                        UnityAds.show((Live_Activity) delegateHolder.target, AppData.interstitialPlacementName, new LiveAdShowListener(delegateHolder));
                    } else {
                        try {
                            // If no ad shows, the counter is not reset, so the next click tries
                            // again, and this click opens the player.
                            if (new CustomAd(((Live_Activity) delegateHolder.target).binding.a().getContext(), (RelativeLayout) ((Live_Activity) delegateHolder.target).binding.j, new AdapterToggleAction(delegateHolder, 27)).tryShow()) {
                                AppData.counter = 0;
                            } else {
                                ((Live_Activity) delegateHolder.target).openPlayer();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    try {
                        ((Live_Activity) delegateHolder.target).openPlayer();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            case 1:
                AdapterToggleAction adapterToggleAction = (AdapterToggleAction) ((CategoryAdapter) owner).listener;
                Video_Model videoModel = (Video_Model) target;
                try {
                    if (((Video_Model) ((Cat_Select) adapterToggleAction.target).videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }

                ((Cat_Select) adapterToggleAction.target).selectedPosition = position;
                ((Cat_Select) adapterToggleAction.target).selectedVideo = videoModel;
                AppData.counter++;
                if (AppData.counter > AppData.defaultCount) {
                    if (InterstitialAdManager.interstitialAd != null) {
                        AppData.counter = 0;
                        InterstitialAdManager.interstitialAd.show((Cat_Select) adapterToggleAction.target);
                        InterstitialAdManager.interstitialAd.setCallback(new AdEventRouter(adapterToggleAction, 7));
                    } else if (InterstitialAdManager.unityAdLoaded) {
                        AppData.counter = 0;
                        UnityAds.show((Cat_Select) adapterToggleAction.target, AppData.interstitialPlacementName, new CategoryAdShowListener(adapterToggleAction));
                    } else {
                        try {
                            if (new CustomAd(((Cat_Select) adapterToggleAction.target).binding.a().getContext(), (RelativeLayout) ((Cat_Select) adapterToggleAction.target).binding.k, new TaggedDelegate(adapterToggleAction, 2)).tryShow()) {
                                AppData.counter = 0;
                            } else {
                                ((Cat_Select) adapterToggleAction.target).openPlayer(position);
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                } else {
                    ((Cat_Select) adapterToggleAction.target).openPlayer(position);
                }
                return;
            case 2:
                ((VideoAdapter) owner).listener.showReportDialog((Video_Model) target);
                return;
            case 3:
                ((VideoAdapter) owner).listener.showReportDialog((Video_Model) target);
                return;
            case 4:
                ((PlayerAdapter) owner).listener.showReportDialog((Video_Model) target);
                return;
            default:
                ((VideoAdapter) owner).listener.showReportDialog((Video_Model) target);
                return;
        }
    }
}
