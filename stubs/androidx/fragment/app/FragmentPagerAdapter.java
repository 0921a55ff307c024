package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** Stand-in for FragmentPagerAdapter: one fragment per page, kept and attached through the manager. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    final FragmentManager fragmentManager;
    final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            pages.put(position, fragment);
        }
        View view = fragmentManager.attach(fragment, container);
        // The view is moved here directly; the library adds or attaches the fragment through a
        // transaction instead.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return fragment;
    }
}
