package g;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.e0_2;

/**
 * Stand-in for AppCompatActivity on the framework Activity: its delegate (r()), its fragment manager, and
 * results of a fragment's startActivityForResult routed back to that fragment alone.
 */
public class j_2 extends Activity {
    private AppCompatDelegate delegate;
    private e0_2 fragmentManager;

    public AppCompatDelegate r() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    public e0_2 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new e0_2(this);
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
