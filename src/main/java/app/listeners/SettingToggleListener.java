/*
 * Persists a settings switch to the fragment's SharedPreferences. Kind 0 stores the "play" flag.
 * Any other kind stores the "notification" flag and also tells OneSignal to enable or disable push
 * to match.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.melvalia.video.tiki.moj.snack.fragment.Fragment_Setting;
import com.onesignal.OneSignal;

/**
 * Toggle listener for Fragment_Setting playback and notification switches.
 * kind == 0 -> play toggle
 * otherwise -> notification toggle
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Fragment_Setting fragment;
    public final int kind;

    public SettingToggleListener(Fragment_Setting fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // Both branches store isChecked under the same key, so "play" always equals the switch
            // state.
            case 0: // play toggle
                if (isChecked) {
                    SharedPreferences.Editor editor = fragment.prefs.edit();
                    editor.putBoolean("play", true);
                    // apply writes asynchronously, so the value is visible in memory at once but
                    // may reach disk later.
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = fragment.prefs.edit();
                    editor.putBoolean("play", false);
                    editor.apply();
                }
                break;
            default: // notification toggle
                if (isChecked) {
                    SharedPreferences.Editor editor = fragment.prefs.edit();
                    editor.putBoolean("notification", true);
                    editor.apply();
                    // disablePush takes the opposite sense of the switch: checked means push on,
                    // so false is passed.
                    OneSignal.disablePush(false);
                } else {
                    SharedPreferences.Editor editor = fragment.prefs.edit();
                    editor.putBoolean("notification", false);
                    editor.apply();
                    OneSignal.disablePush(true);
                }
                break;
        }
    }
}
