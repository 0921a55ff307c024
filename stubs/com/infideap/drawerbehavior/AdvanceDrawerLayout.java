package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/** Stand-in for AdvanceDrawerLayout: the drawer layout with its per-gravity settings. */
public class AdvanceDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, Setting> settings = new HashMap<>();

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDrawerViewAbsoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    /** The settings of one drawer, as the home screen sets them. */
    public class Setting {
        public float percentage;
        public int scrimColor;
        public int elevation;
        public float drawerElevation;
        public int radius;
    }
}
