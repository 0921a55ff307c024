package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for DrawerLayout: a frame whose child with a start or end layout_gravity is a drawer, hidden until
 * opened and shown over the content while open.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private static int gravityOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer whose layout_gravity is the given one (START or END), or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) == (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer);
        }
    }

    public void setStatusBarBackground(Drawable background) {
    }
}
