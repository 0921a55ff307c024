package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Stand-in for FragmentManager: attaches each fragment to the activity and builds its view once. */
public class e0_2 {
    final Activity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    public e0_2(Activity activity) {
        this.activity = activity;
    }

    View attach(Fragment fragment, ViewGroup container) {
        if (fragment.activity == null) {
            fragment.activity = activity;
            fragment.index = fragments.size();
            fragments.add(fragment);
        }
        if (fragment.view == null) {
            fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        }
        return fragment.view;
    }

    public Fragment get(int index) {
        return fragments.get(index);
    }
}
