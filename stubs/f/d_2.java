package f;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public class d_2 {
    public static void N(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void H(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
