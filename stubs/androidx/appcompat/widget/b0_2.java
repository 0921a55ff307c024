package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the review manager's holder: p is the review service, q the main-thread handler. */
public class b0_2 {
    public final Object p;
    public final Object q = new Handler(Looper.getMainLooper());

    public b0_2(Object p) {
        this.p = p;
    }
}
