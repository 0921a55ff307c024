package app.theme.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.apaniapps.R;

import java.util.ArrayList;

/**
 * Demo key labels of the portrait keyboard, each drawn with the saved "key_bg" image and "text_color"; 0 means
 * unset: key_b1 and white. DemoKeyboardAdapter2 does the same for landscape.
 */
public class DemoKeyboardAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;
    public SharedPreferences prefs;

    public DemoKeyboardAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        prefs = context.getSharedPreferences("photo_keyboard", 0);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.raw_item_demo_keyboard, null);
        }
        TextView title = view.findViewById(R.id.tv_title);
        ImageView icon = view.findViewById(R.id.iv_key_bg);
        icon.setBackgroundResource(0);
        int keyImage = prefs.getInt("key_bg", 0);
        icon.setImageResource(keyImage == 0 ? R.drawable.key_b1 : keyImage);
        int textColor = prefs.getInt("text_color", 0);
        title.setTextColor(textColor == 0 ? Color.WHITE : textColor);
        title.setText(items.get(i));
        return view;
    }
}
