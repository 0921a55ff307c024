package com.lantavel.apaniapps;

/** The shared hook a screen runs before it finishes on Back. */
public class BackPressHandler {
    public static void onBackPressed() {
    }
}
