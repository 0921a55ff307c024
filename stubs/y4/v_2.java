package y4;

import android.util.Log;

/** Stand-in for Play Core's logger: b(priority, format, args). */
public class v_2 {
    private final String tag;

    public v_2(String tag) {
        this.tag = tag;
    }

    public void b(int priority, String format, Object... args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
