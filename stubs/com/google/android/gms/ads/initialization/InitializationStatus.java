package com.google.android.gms.ads.initialization;

/** Stand-in for MobileAds' initialisation status. */
public class InitializationStatus {
}
