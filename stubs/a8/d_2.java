package a8;

import android.content.Context;

/** Stand-in for FirebaseApp start-up; no Firebase service is reached here. */
public class d_2 {
    public static void e(Context context) {
    }
}
