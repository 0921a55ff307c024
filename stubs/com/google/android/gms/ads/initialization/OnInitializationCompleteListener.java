package com.google.android.gms.ads.initialization;

/** Stand-in for MobileAds' initialisation listener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
