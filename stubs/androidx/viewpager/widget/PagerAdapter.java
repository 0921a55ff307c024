package androidx.viewpager.widget;

import android.view.ViewGroup;

/** Stand-in for PagerAdapter: c() is the page count; instantiateItem adds the page's view to the pager. */
public abstract class PagerAdapter {
    public abstract int c();

    /** notifyDataSetChanged: the pages keep their positions, so the shown page stays as it is. */
    public void f() {
    }

    public abstract Object instantiateItem(ViewGroup container, int position);
}
