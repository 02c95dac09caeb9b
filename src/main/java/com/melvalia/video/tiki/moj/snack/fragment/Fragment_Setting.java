/*
 * Builds the settings screen: five rows are wired to SettingClickListener with tags 0 to 4, and
 * two switches reflect the "play" and "notification" flags from the package-named preferences,
 * both defaulting to true. Each switch's state is set before its listener is attached, so
 * restoring the saved state does not trigger a change.
 */
package com.melvalia.video.tiki.moj.snack.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvalia.video.tiki.moj.snack.R;

import databinding.FragmentSettingBinding;

import app.listeners.SettingClickListener;
import app.listeners.SettingToggleListener;

public class Fragment_Setting extends Fragment {
    public FragmentSettingBinding binding;


    /**
     * This is the package-named file in which Fragment_Home reads "play" before starting a video.
     */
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentSettingBinding.bind(inflater.inflate(R.layout.fragment_setting, container, false));

        prefs = binding.rootView.getContext().getSharedPreferences(binding.rootView.getContext().getPackageName(), Context.MODE_PRIVATE);


        binding.myfvrt.setOnClickListener(new SettingClickListener(this, 0));
        binding.mydownload.setOnClickListener(new SettingClickListener(this, 1));
        binding.privacyclick.setOnClickListener(new SettingClickListener(this, 2));
        binding.shareclick.setOnClickListener(new SettingClickListener(this, 3));
        binding.rateusclick.setOnClickListener(new SettingClickListener(this, 4));

        if (prefs.getBoolean("play", true)) {
            binding.autoSwitch.setChecked(true);
        } else {
            binding.autoSwitch.setChecked(false);
        }
        // Attaching after setChecked keeps the initial restore from reaching
        // SettingToggleListener.
        binding.autoSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));


        if (prefs.getBoolean("notification", true)) {
            binding.notiSwitch.setChecked(true);
        } else {
            binding.notiSwitch.setChecked(false);
        }
        // The notification switch follows the same order, so its saved value is only changed by
        // the user toggling it.
        binding.notiSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));






        return binding.rootView;
    }



}
