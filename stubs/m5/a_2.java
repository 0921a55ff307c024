package m5;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's component helper: sets a component's enabled state. */
public class a_2 {
    public static void e(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
