package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AppCompatActivity on the framework Activity: its delegate, its fragment manager, and
 * results of a fragment's startActivityForResult routed back to that fragment alone.
 */
public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;
    private FragmentManager fragmentManager;

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int fragmentIndex = (requestCode >> 16) - 1;
        if (fragmentIndex >= 0 && fragmentManager != null) {
            fragmentManager.get(fragmentIndex).onActivityResult(requestCode & 0xffff, resultCode, data);
        }
    }
}
