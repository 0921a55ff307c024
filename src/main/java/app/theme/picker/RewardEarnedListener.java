/*
 * Applies a premium theme once the user earns the reward. It unlocks the row in memory, stores the
 * theme in the shared preferences, refreshes the keyboard and the theme screen, and shows a
 * confirmation toast.
 */
package app.theme.picker;

import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.lantavel.apaniapps.SimpleIME;
import com.lantavel.apaniapps.Theme;


public class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final ThemeAdapter adapter;
    public final int themePosition;

    public RewardEarnedListener(ThemeAdapter adapter, int themePosition) {

        this.adapter = adapter;
        this.themePosition = themePosition;

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The unlock is kept only in the in-memory ThemeItem list; none of the preference writes
        // below record it.
        adapter.themes.get(themePosition).premium = false;
        adapter.notifyDataSetChanged();

        adapter.prefsEditor.putInt("theme_bg", (int)
                adapter.themes.get(themePosition).content);
        adapter.prefsEditor.putString("bg_uri", "");
        adapter.prefsEditor.putInt("bg_color", 0);
        adapter.prefsEditor.putInt("theme_pos", themePosition);
        // commit() writes synchronously, so the values are stored before the keyboard refresh
        // reads anything.
        adapter.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();

        // themePosition is zero-based, so position 2 shows "Theme 3 Set Successfully".
        Toast.makeText(adapter.activity, String.valueOf("Theme "
                + (themePosition + 1)) + " Set Successfully", Toast.LENGTH_SHORT).show();
        Theme.instance.refreshThemes();
    }

}
