package com.google.android.play.core.internal;

import android.util.Log;

/** Stand-in for Play Core's logger. */
public class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object... args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
