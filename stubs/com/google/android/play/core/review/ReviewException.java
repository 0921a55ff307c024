package com.google.android.play.core.review;

/** Stand-in for Play Core's ReviewException. */
public class ReviewException extends Exception {
    public ReviewException() {
        super("The Play Store is not available");
    }
}
