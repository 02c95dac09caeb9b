package com.melvalia.video.tiki.moj.snack.home;

import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.melvalia.video.tiki.moj.snack.AppData;
import com.melvalia.video.tiki.moj.snack.R;

import api.ApiClient;
import app.video.ui.ApiCallback;

/**
 * Launcher: asks the server for the ad configuration; ApiCallback's default kind stores it in
 * AppData and goes on to First_Activity.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The key passes through Base64 before the request. ApiCallback with kind 14 moves on from
        // the splash once the reply arrives.
        ApiClient.getInstance().getService()
                .getAdsConfig(new String(Base64.decode(AppData.adskey(), 11)))
                .enqueue(new ApiCallback(this, 14));
    }
}
