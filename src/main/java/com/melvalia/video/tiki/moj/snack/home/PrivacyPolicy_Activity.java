package com.melvalia.video.tiki.moj.snack.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvalia.video.tiki.moj.snack.R;

/**
 * Shows the privacy policy, opened from the settings tab.
 */
public class PrivacyPolicy_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing beyond the layout is set up, and back closes the screen.
        setContentView(R.layout.activity_privacy_policy);
    }
}
