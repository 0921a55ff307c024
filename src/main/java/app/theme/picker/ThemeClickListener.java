/*
 * Handles a tap on a theme row's image. A premium row opens the reward dialog, whose watch button
 * starts the rewarded-ad flow. A free row is applied at once by writing the theme to the shared
 * preferences, then refreshing the keyboard and the theme screen.
 */
package app.theme.picker;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;
import com.lantavel.apaniapps.Theme;

public class ThemeClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;
    public final int position;
    public ThemeClickListener(ThemeAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View view) {

        // Premium rows are not applied here: this listener and the dialog are handed to
        // RewardAdClickListener, which reads position and adapter from it.
        if (adapter.themes.get(position).premium){
            final Dialog dialog=new Dialog(adapter.activity);
            dialog.setContentView(R.layout.dialog_reward_ad);
            ImageView watch= dialog.findViewById(R.id.watch);

            watch.setOnClickListener(new RewardAdClickListener(this, dialog));

            dialog.show();
        }
        else {

            // The view id is the row position set by onBindViewHolder, so row 3 stores theme_pos 3
            // and shows "Theme 4".
            int id = view.getId();

            adapter.prefsEditor.putInt("theme_bg", (int) adapter.themes.get(position).content);
            adapter.prefsEditor.putString("bg_uri", "");
            adapter.prefsEditor.putInt("bg_color", 0);
            adapter.prefsEditor.putInt("theme_pos", id);
            // commit() writes synchronously, so the values are stored before the keyboard refresh
            // below.
            adapter.prefsEditor.commit();
            SimpleIME.refreshKeyboardView();

            Toast.makeText(adapter.activity, String.valueOf("Theme " + (id + 1)) + " Set Successfully", Toast.LENGTH_SHORT).show();
            Theme.instance.refreshThemes();
        }
    }

}
