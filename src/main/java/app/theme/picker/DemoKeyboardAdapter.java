package app.theme.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.apaniapps.R;

import java.util.ArrayList;

/**
 * Demo key labels of the portrait keyboard, each drawn with the saved "key_bg" image and "text_color"; 0 means
 * unset: key_b1 and white. DemoKeyboardAdapter2 does the same with the landscape keys.
 */
public class DemoKeyboardAdapter extends DemoKeyboardAdapter2 {

    public DemoKeyboardAdapter(Context context, ArrayList<String> items) {
        super(context, items);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.raw_item_demo_keyboard, null);
        }
        ImageView icon = view.findViewById(R.id.iv_key_bg);
        icon.setBackgroundResource(0);
        int keyImage = prefs.getInt("key_bg", 0);
        icon.setImageResource(keyImage == 0 ? R.drawable.key_b1 : keyImage);
        TextView title = view.findViewById(R.id.tv_title);
        int textColor = prefs.getInt("text_color", 0);
        title.setTextColor(textColor == 0 ? Color.WHITE : textColor);
        title.setText(items.get(i));
        return view;
    }
}
