/*
 * Starts app-wide services once per process, before any screen: OneSignal logging and setup,
 * Firebase, the Mobile Ads SDK, and an AppOpenManager built over this application.
 */
package com.lantavel.apaniapps;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Verbose messages go to logcat, while on-screen alerts stay off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        FirebaseApp.initializeApp(this);
        // Initialization runs in the background; nothing here waits for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once initialization completes.
            }
        });

        // Built last, after ad initialization has been requested; the reference is not kept in
        // this method.
        AppOpenManager appOpenManager = new AppOpenManager(this);

    }
}
