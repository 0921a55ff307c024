package androidx.viewpager.widget;

import android.view.ViewGroup;

/** Stand-in for PagerAdapter: getCount() is the page count; instantiateItem adds the page's view to the pager. */
public abstract class PagerAdapter {
    public abstract int getCount();

    /** The pages keep their positions, so the shown page stays as it is. */
    public void notifyDataSetChanged() {
    }

    public abstract Object instantiateItem(ViewGroup container, int position);
}
