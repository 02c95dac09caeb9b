/*
 * Wraps the settings tab's root view and finds its option rows and its two switches by id, once,
 * in bind(). Callers can then reach them without further lookups.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * View binding of R.layout.fragment_setting.
 */
public final class FragmentSettingBinding {
    public final LinearLayout rootView;
    public final RelativeLayout myfvrt;
    public final RelativeLayout mydownload;
    public final RelativeLayout privacyclick;
    public final RelativeLayout shareclick;
    public final RelativeLayout rateusclick;
    public final SwitchCompat autoSwitch;
    public final SwitchCompat notiSwitch;

    /**
     * Each field is filled by findViewById, so an id absent from the layout leaves that field null
     * instead of throwing.
     */
    private FragmentSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.myfvrt = rootView.findViewById(R.id.myfvrt);
        this.mydownload = rootView.findViewById(R.id.mydownload);
        this.privacyclick = rootView.findViewById(R.id.privacyclick);
        this.shareclick = rootView.findViewById(R.id.shareclick);
        this.rateusclick = rootView.findViewById(R.id.rateusclick);
        this.autoSwitch = rootView.findViewById(R.id.auto_switch);
        this.notiSwitch = rootView.findViewById(R.id.noti_switch);
    }

    public static FragmentSettingBinding bind(View rootView) {
        // rootView must be the LinearLayout root of fragment_setting, or this cast throws
        // ClassCastException.
        return new FragmentSettingBinding((LinearLayout) rootView);
    }
}
