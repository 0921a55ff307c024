package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the review manager, as the home screen reaches into it: its review service and main-thread handler. */
public class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
