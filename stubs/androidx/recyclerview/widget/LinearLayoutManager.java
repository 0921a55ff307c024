package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for LinearLayoutManager: only the orientation the list takes. */
public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
