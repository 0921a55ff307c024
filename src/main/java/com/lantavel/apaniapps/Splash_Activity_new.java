package com.lantavel.apaniapps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityLauncher;
import config.AdConfig;

/**
 * The launcher screen. It saves the keyboard's GIF and link, marks the app as started, then opens Theme when the
 * keyboard sent it with "4", else the start screen.
 */
public class Splash_Activity_new extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        SharedPreferences.Editor editor = getSharedPreferences("photo_keyboard", MODE_PRIVATE).edit();
        editor.putString("gif", AdConfig.config.gifUrl);
        editor.putString("link", AdConfig.config.mainUrl);
        editor.commit();
        Start_Activity.adsReady = true;

        final boolean openTheme = "4".equals(getIntent().getStringExtra(ActivityLauncher.EXTRA_SCREEN));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash_Activity_new.this, openTheme ? Theme.class : Start_Activity.class));
                finish();
            }
        }, 1500);
    }
}
