package com.melvalia.video.tiki.moj.snack.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.melvalia.video.tiki.moj.snack.R;

import databinding.FragmentSettingBinding;

import app.listeners.SettingClickListener;
import app.listeners.SettingToggleListener;

/**
 * Settings screen. It opens the favourites, downloads, privacy, share and rate pages, and holds
 * the autoplay and notification switches.
 */
public class Fragment_Setting extends Fragment {
    public FragmentSettingBinding binding;


    public SharedPreferences prefs;

    public Fragment_Setting() {
        // empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.bind(inflater.inflate(R.layout.fragment_setting, container, false));

        // These are the package-named preferences that Fragment_Home reads for the "play" flag, so
        // the autoplay switch here controls playback there.
        prefs = ((LinearLayout) binding.rootView).getContext().getSharedPreferences(((LinearLayout) binding.rootView).getContext().getPackageName(), Context.MODE_PRIVATE);


        ((RelativeLayout) binding.myfvrt).setOnClickListener(new SettingClickListener(this, 0));
        ((RelativeLayout) binding.mydownload).setOnClickListener(new SettingClickListener(this, 1));
        ((RelativeLayout) binding.privacyclick).setOnClickListener(new SettingClickListener(this, 2));
        ((RelativeLayout) binding.shareclick).setOnClickListener(new SettingClickListener(this, 3));
        ((RelativeLayout) binding.rateusclick).setOnClickListener(new SettingClickListener(this, 4));

        // Both settings default to true when they have never been saved, which matches the default
        // used by the home feed.
        if (prefs.getBoolean("play", true)) {
            ((SwitchCompat) binding.autoSwitch).setChecked(true);
        } else {
            ((SwitchCompat) binding.autoSwitch).setChecked(false);
        }
        ((SwitchCompat) binding.autoSwitch).setOnCheckedChangeListener(new SettingToggleListener(this, 0));


        if (prefs.getBoolean("notification", true)) {
            ((SwitchCompat) binding.notiSwitch).setChecked(true);
        } else {
            ((SwitchCompat) binding.notiSwitch).setChecked(false);
        }
        ((SwitchCompat) binding.notiSwitch).setOnCheckedChangeListener(new SettingToggleListener(this, 1));






        return (LinearLayout) binding.rootView;
    }



}
