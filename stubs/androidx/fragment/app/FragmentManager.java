package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/** Stand-in for FragmentManager: attaches each fragment to the activity and builds its view once. */
public class FragmentManager {
    final Activity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    View attach(Fragment fragment, ViewGroup container) {
        if (fragment.activity == null) {
            fragment.activity = activity;
            fragment.index = fragments.size();
            fragments.add(fragment);
        }
        if (fragment.view == null) {
            // onCreateView gets null saved state, and no onViewCreated or later lifecycle call
            // follows, unlike the library.
            fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        }
        return fragment.view;
    }

    public Fragment get(int index) {
        return fragments.get(index);
    }
}
