/*
 * Routes one settings row tap to an Android intent chosen by the action code fixed at
 * construction. Codes 0 to 2 open the likes, downloads and privacy screens, 3 opens a share
 * chooser with a promotional text, and any other code opens the store page for this app's package.
 * Each tap starts one activity through the fragment.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Setting;
import com.melvalia.video.tiki.moj.snack.home.Download_Activity;
import com.melvalia.video.tiki.moj.snack.home.Like_Activity;
import com.melvalia.video.tiki.moj.snack.home.PrivacyPolicy_Activity;

/**
 * Click listener for Fragment_Setting navigation items.
 * Each instance handles exactly one action (Like Videos, Download Videos,
 * Privacy Policy, Share, Rate App).
 */
public final class SettingClickListener implements View.OnClickListener {

    /**
     * Fragment used for its context and to start each intent.
     */
    public final Fragment_Setting fragment;
    /**
     * Action code; every value outside 0 to 3 falls to the rate-app branch.
     */
    public final int action;

    public SettingClickListener(Fragment_Setting fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // Like_Videos
                // Needs the fragment attached, since getContext returns null when it is not and
                // startActivity then throws.
                fragment.startActivity(new Intent(fragment.getContext(), Like_Activity.class));
                break;
            case 1: // Downloaded_Videos
                fragment.startActivity(new Intent(fragment.getContext(), Download_Activity.class));
                break;
            case 2: // Privacy_Policy
                fragment.startActivity(new Intent(fragment.getContext(), PrivacyPolicy_Activity.class));
                break;
            case 3: // Share
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "I am using Snake Video App, 100% India's Short Video Platform. \uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3\uD83C\uDDEE\uD83C\uDDF3" +
                                "\nPlease Install from \n\n" + "Android: https://play.google.com/store/apps/details?id=com.example.videoapp"
                                + " \n\n" + "iOS: https://apps.apple.com/us/app/example-video-app/id0000000000");
                // Wrapping in createChooser makes the system ask for a target app each time
                // instead of using a default.
                fragment.startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            default: // Rate_App
                // The store URI is built from the running package name, so it follows whatever id
                // the app is installed under.
                Intent playIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + fragment.getContext().getPackageName()));
                playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(playIntent);
                break;
        }
    }
}
