package q7;

import android.content.Context;

/**
 * Stand-in for Play Core's review service: it finds no Play Store here, so its connection a is null; b is the
 * package name and c the logger.
 */
public class f_2 {
    public static final y4.v_2 c = new y4.v_2("ReviewService");
    public final Connection a = null;
    public final String b;

    public f_2(Context context) {
        b = context.getPackageName();
    }

    /** The connection to the Play Store's review service. */
    public interface Connection {
        void a(o7.k_2 request);
    }
}
