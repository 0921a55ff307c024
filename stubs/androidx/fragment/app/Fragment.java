package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx Fragment: getActivity() is its activity; a result it asks for comes back to it alone. */
public class Fragment {
    Activity activity;
    int index;
    View view;

    public Activity getActivity() {
        return activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, ((index + 1) << 16) | (requestCode & 0xffff));
    }
}
