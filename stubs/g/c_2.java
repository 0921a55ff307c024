package g;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import h.e_2;
import s0.b_2;

/**
 * Stand-in for ActionBarDrawerToggle on a Toolbar: a is the toolbar delegate, b the drawer layout, c the arrow,
 * d and e the open and close descriptions. The toolbar's navigation button opens or closes the start drawer.
 */
public class c_2 implements b_2.DrawerListener {
    public final ToolbarDelegate a;
    public final b_2 b;
    public final e_2 c;
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, b_2 drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        c = new e_2(activity);
        d = openDescription;
        e = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View drawer = b.f(8388611);
                if (drawer != null) {
                    if (b.o(drawer)) {
                        b.closeDrawer(drawer);
                    } else {
                        b.openDrawer(drawer);
                    }
                }
            }
        });
    }

    /** Sets the arrow's position: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0);
        a.a(c, d);
    }

    public static class ToolbarDelegate {
        final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can show: a toolbar always has one. */
        public boolean b() {
            return true;
        }

        /** Sets the up indicator and its description. */
        public void a(Drawable indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
