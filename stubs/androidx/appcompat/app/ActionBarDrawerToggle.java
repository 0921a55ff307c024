package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for ActionBarDrawerToggle on a Toolbar, with the library's own field names, which the home screen
 * reads. The toolbar's navigation button opens or closes the start drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final DrawerArrowDrawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mActivityImpl = new ToolbarCompatDelegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(activity);
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawer != null) {
                    if (mDrawerLayout.isDrawerOpen(drawer)) {
                        mDrawerLayout.closeDrawer(drawer);
                    } else {
                        mDrawerLayout.openDrawer(drawer);
                    }
                }
            }
        });
    }

    /** Sets the arrow's position: 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1);
        // The icon is set here as well as the description; the library's onDrawerOpened changes
        // only the description.
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    public static class ToolbarCompatDelegate {
        final Toolbar mToolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            mToolbar = toolbar;
        }

        /** Whether the navigation button can show: a toolbar always has one. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            mToolbar.setNavigationIcon(upDrawable);
            mToolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
