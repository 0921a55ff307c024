package com.lantavel.apaniapps;

import android.app.Application;

import com.onesignal.e3_2;

import k4.m_2;

/**
 * Runs once per process before any activity, so this setup is in place for every screen.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        e3_2.U(7, 1);

        e3_2.B(this);
        e3_2.S("YOUR_ONESIGNAL_APP_ID");
        a8.d_2.e(this);
        m_2.a(this, new p4.c_2() {
            @Override
            public void a(p4.b_2 initializationStatus) {
                // Nothing to do once initialization completes.
            }
        });

        AppOpenManager appOpenManager = new AppOpenManager(this);

    }
}
