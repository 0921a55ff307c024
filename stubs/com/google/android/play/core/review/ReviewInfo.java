package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Stand-in for Play Core's ReviewInfo: getPendingIntent() is the review flow's intent. None is given here. */
public abstract class ReviewInfo {
    public abstract PendingIntent getPendingIntent();
}
