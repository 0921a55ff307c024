package z4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for RewardedAd: no ad is ever served (a() answers "no fill" on the main looper) and showing one plays
 * nothing and grants no reward. A test may make one and drive the callback and listener the code gave it.
 */
public class a_2 {
    public k4.j_2 fullScreenContentCallback;
    public k4.o_2 rewardListener;

    public static void a(Context context, String adUnitId, k4.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.a(k4.k_2.noFill()));
    }

    public void b(k4.j_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void c(Activity activity, k4.o_2 listener) {
        rewardListener = listener;
    }
}
