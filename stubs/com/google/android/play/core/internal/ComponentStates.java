package com.google.android.play.core.internal;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's component helper: sets a component's enabled state. */
public class ComponentStates {
    public static void setEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
