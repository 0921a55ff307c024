/*
 * Keeps the two-tab header of the Photo screen in step with its pager. When page 0 or 1 is
 * selected, it swaps the tab text colors and backgrounds and shows only the matching page layout.
 * Any other position changes nothing. The scroll callbacks are empty, so the header changes only
 * once a page is selected, not while dragging.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lantavel.apaniapps.Photo;
import com.lantavel.apaniapps.R;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Photo photo;
    public PhotoPageChangeListener(final Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onPageSelected(int position) {
        // Worked: selecting page 0 gives tab one white text on tab_bginner and tab two black text
        // on tab_bgouter; page 1 swaps every pair.
        if (position == 0) {
            photo.tabTextOne.setTextColor(photo.getResources().getColor(R.color.white));
            photo.tabTextTwo.setTextColor(photo.getResources().getColor(R.color.black));
            photo.pageOneLayout.setVisibility(View.VISIBLE);
            photo.pageTwoLayout.setVisibility(View.GONE);
            // notifyDataSetChanged asks the pager's adapter to refresh its pages after the switch.
            photo.photoPager.getAdapter().notifyDataSetChanged();
            photo.tabBackgroundOne.setBackground(photo.getResources().getDrawable(R.drawable.tab_bginner));
            photo.tabBackgroundTwo.setBackground(photo.getResources().getDrawable(R.drawable.tab_bgouter));
        }

        if (position == 1) {
            photo.tabTextOne.setTextColor(photo.getResources().getColor(R.color.black));
            photo.tabTextTwo.setTextColor(photo.getResources().getColor(R.color.white));
            photo.pageOneLayout.setVisibility(View.GONE);
            photo.pageTwoLayout.setVisibility(View.VISIBLE);
            photo.photoPager.getAdapter().notifyDataSetChanged();
            photo.tabBackgroundOne.setBackground(photo.getResources().getDrawable(R.drawable.tab_bgouter));
            photo.tabBackgroundTwo.setBackground(photo.getResources().getDrawable(R.drawable.tab_bginner));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
