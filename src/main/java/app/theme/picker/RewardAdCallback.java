/*
 * Handles the full-screen lifecycle of the rewarded ad that unlocks a premium theme, for the row
 * at themePosition in the shared ThemeAdapter. When the ad is dismissed, the used ad is dropped
 * and another is requested. If the ad fails to show, the theme is applied the same way a reward
 * would apply it.
 */
package app.theme.picker;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lantavel.apaniapps.SimpleIME;
import com.lantavel.apaniapps.Theme;

public class RewardAdCallback extends FullScreenContentCallback {

    public final ThemeAdapter adapter;
    public final int themePosition;

    public RewardAdCallback(ThemeAdapter adapter, int themePosition) {

        super();
        this.adapter = adapter;
        this.themePosition = themePosition;

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // A shown rewarded ad is not shown again, so the reference is cleared and a fresh load
        // will replace it.
        adapter.rewardedAd = null;
        adapter.loadRewardedAd();

    }

    // The theme is applied even when the ad fails to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        adapter.rewardedAd = null;
        adapter.notifyDataSetChanged();

        // The premium flag stays set on this path, so the row keeps its badge and the next tap
        // opens the reward dialog again.
        adapter.prefsEditor.putInt("theme_bg", (int)
                adapter.themes.get(themePosition).content);
        adapter.prefsEditor.putString("bg_uri", "");
        adapter.prefsEditor.putInt("bg_color", 0);
        adapter.prefsEditor.putInt("theme_pos", themePosition);
        adapter.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();

        Toast.makeText(adapter.activity, String.valueOf("Theme "
                    + (themePosition + 1)) + " Set Successfully", Toast.LENGTH_SHORT).show();
        Theme.instance.refreshThemes();

    }
}
