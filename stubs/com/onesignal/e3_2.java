package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal: log levels, start-up and app id; no push service is reached here. */
public class e3_2 {
    public static void U(int logLevel, int visualLogLevel) {
    }

    public static void B(Context context) {
    }

    public static void S(String appId) {
    }
}
