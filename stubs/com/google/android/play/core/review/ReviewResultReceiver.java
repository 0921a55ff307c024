package com.google.android.play.core.review;

import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

/** Stand-in for the review flow's result receiver. */
public class ReviewResultReceiver extends ResultReceiver {
    public ReviewResultReceiver(Handler handler, TaskCompletionSource taskSource) {
        super(handler);
    }
}
