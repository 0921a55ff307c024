package com.google.android.gms.ads;

/** Stand-in for the native ad's media content. */
public abstract class MediaContent {
    public abstract VideoController getVideoController();
}
