package app.theme.picker;

import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.lantavel.apaniapps.SimpleIME;

import java.util.ArrayList;

/**
 * One emoji page per list entry: a grid of one contiguous block of code points, starting at the code point of
 * its tab's label.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    /** First code point of each tab: faces, hearts, hands, animals, food, places, celebration, objects, symbols. */
    public static final int[] FIRST_CODE_POINTS = {0x1F600, 0x1F49A, 0x270C, 0x1F429, 0x1F349, 0x1F3E0, 0x1F384,
            0x1F45C, 0x1F4F5};
    public static final int PAGE_SIZE = 40;

    public final SimpleIME ime;
    public final ArrayList<String> pages;

    public EmojiPagerAdapter(SimpleIME ime, ArrayList<String> pages) {
        this.ime = ime;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList<Integer> codePoints = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            codePoints.add(FIRST_CODE_POINTS[position] + i);
        }
        GridView grid = new GridView(ime);
        grid.setNumColumns(8);
        grid.setAdapter(new CharacterAdapter(ime, codePoints));
        container.addView(grid);
        return grid;
    }
}
