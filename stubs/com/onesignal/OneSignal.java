package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal: log levels, start-up and app id; no push service is reached here. */
public class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
