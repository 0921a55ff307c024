/*
 * Supplies pages for a tab pager: position 0 is a ThemeCustomizeFragment and every other position
 * is a KeyboardThemeFragment. The page count is fixed at construction.
 */
package app.listeners;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public int count;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return position == 0 ? new ThemeCustomizeFragment() : new KeyboardThemeFragment();
    }
}
