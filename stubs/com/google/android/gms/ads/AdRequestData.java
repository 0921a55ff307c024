package com.google.android.gms.ads;

import java.util.HashSet;

/** Stand-in for the data an ad request is built from, as the theme list fills it: its test device ids. */
public class AdRequestData {
    public final HashSet<String> testDevices = new HashSet<>();
}
