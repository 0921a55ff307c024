package k4;

import android.content.Context;

/** Stand-in for MobileAds start-up: reports an initialisation status at once; no ad network is reached. */
public class m_2 {
    public static void a(Context context, p4.c_2 listener) {
        listener.a(new p4.b_2());
    }
}
