package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import java.util.HashMap;

/** Stand-in for AdvanceDrawerLayout: the drawer layout with its per-gravity settings kept in U. */
public class AdvanceDrawerLayout extends s0.b_2 {
    public final HashMap<Integer, b_2> U = new HashMap<>();

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The absolute gravity for a relative one. */
    public int y(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    /** The settings of one drawer, as the home screen sets them. */
    public class b_2 {
        public float a;
        public int b;
        public int c;
        public float d;
        public int e;
    }
}
