package video;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvalia.video.tiki.moj.snack.home.Cat_Select;
import com.melvalia.video.tiki.moj.snack.model.ADS_Model;

import app.video.ui.PlayerAdapter;
import app.video.ui.ResultCallback;
import app.video.ui.VideoListAdapter;

/**
 * Click listener merged by kind: 3 is a video of a category strip (target a VideoListAdapter),
 * which opens that section's grid; 4 and 5 are the "my ads" row of the player (target a
 * PlayerAdapter, or the ResultCallback that loaded the ad into it), which opens the ad's link.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind decides both the target's type and the action, so a mismatched target throws
        // ClassCastException.
        switch (kind) {
            case 3: {
                VideoListAdapter adapter = (VideoListAdapter) target;
                Intent intent = new Intent(view.getContext(), Cat_Select.class);
                intent.putExtra("cat_title", adapter.sectionTitle);
                intent.putExtra("tags", adapter.sectionTags);
                view.getContext().startActivity(intent);
                return;
            }
            case 4:
                openAd(view, ((PlayerAdapter) target).currentAd);
                return;
            // Every kind other than 3 and 4 lands here and expects a ResultCallback whose owner is
            // a PlayerAdapter.
            default:
                openAd(view, ((PlayerAdapter) ((ResultCallback) target).owner).currentAd);
                return;
        }
    }

    private static void openAd(View view, ADS_Model ad) {
        // A null ad or link, or no app for the link, throws; the error is printed and the click
        // does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.adsurl));
            // Needed because the view's context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
