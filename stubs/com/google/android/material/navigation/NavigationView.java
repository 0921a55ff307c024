package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.FrameLayout;

/** Stand-in for Material's NavigationView: a drawer panel that shows its children; it has no menu here. */
public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no menu, no item is ever selected, so the listener is not kept. */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }
}
