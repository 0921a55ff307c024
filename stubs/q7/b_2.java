package q7;

import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for the review flow's result receiver. */
public class b_2 extends ResultReceiver {
    public b_2(Handler handler, y4.w_2 taskSource) {
        super(handler);
    }
}
