/*
 * Counts the activities that are started and not yet stopped, and starts loading an app-open ad
 * whenever that count leaves zero, which is when the app comes to the foreground; the ad is shown
 * as soon as it loads.
 */
package com.lantavel.apaniapps;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Shows an app-open ad when the app comes to the foreground, if one loads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it is 0 only while no
     * screen of the app is visible.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // The post-increment compares the old count. Moving between screens starts the new screen
        // before the old one stops, so the count goes 1, 2, 1 and no ad is loaded.
        if (startedActivities++ == 0) {
            AppOpenAd.load(activity, "test-app-open-unit", new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Shown on the activity whose start began the load, even if that load
                            // finishes some time later.
                            ad.show(activity);
                        }
                    });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
