package com.google.android.play.core.common;

import android.app.Activity;

/** Stand-in for Play Core's wrapper activity that hosts the review flow; it is never started here. */
public class PlayCoreDialogWrapperActivity extends Activity {
}
