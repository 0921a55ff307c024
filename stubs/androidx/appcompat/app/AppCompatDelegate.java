package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's delegate: setSupportActionBar makes the toolbar the screen's action bar. */
public class AppCompatDelegate {
    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        toolbar.setTitle(activity.getTitle());
    }
}
