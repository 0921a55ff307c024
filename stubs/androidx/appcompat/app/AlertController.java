package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController: only the dialog parameters (b_2) the colour picker fills. */
public class AlertController {
    public static class b_2 {
        public CharSequence d;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
    }
}
