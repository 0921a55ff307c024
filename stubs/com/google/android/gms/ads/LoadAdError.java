package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error; "no fill" is the only answer the stand-ins give. */
public class LoadAdError {
}
