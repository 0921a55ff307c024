package com.google.firebase;

import android.content.Context;

/** Stand-in for FirebaseApp start-up; no Firebase service is reached here. */
public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
