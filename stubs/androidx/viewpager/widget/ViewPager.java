package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ViewPager: shows the current page, and reports a settled page change to its listener through
 * onPageScrolled(position, 0, 0) and onPageSelected.
 */
public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private OnPageChangeListener listener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showCurrentPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        // An item outside the page range is ignored here, whereas ViewPager clamps it to the first
        // or last page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentPage();
        if (listener != null) {
            listener.onPageScrolled(item, 0, 0);
            listener.onPageSelected(item);
        }
    }

    private void showCurrentPage() {
        // Only the current page is kept as a child here; ViewPager also keeps neighbouring pages
        // attached.
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            adapter.instantiateItem(this, currentItem);
        }
    }
}
