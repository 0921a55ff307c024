/*
 * Renders a preview grid of key labels styled from the "photo_keyboard" preferences, so the chosen
 * key image and text color can be seen together. Each getView reads "key_bg2" and "text_color2"
 * afresh, so values saved elsewhere show on the next redraw. A stored 0 for either value means
 * unset and falls back to the drawable key_b1 and white text.
 */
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

public class DemoKeyboardAdapter2 extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;
    public DemoViewHolder holder;
    /**
     * Opened once in the constructor and read on every getView call.
     */
    public SharedPreferences prefs;



    public DemoKeyboardAdapter2(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        prefs  = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);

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
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.raw_item_demo_keyboard,null);
        }
        holder = new DemoViewHolder();
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.icon = (ImageView) view.findViewById(R.id.iv_key_bg);
        // Clears any background so only the image resource is drawn.
        holder.icon.setBackgroundResource(0);
       if (prefs.getInt("key_bg2",0)==0) {
            holder.icon.setImageResource(R.drawable.key_b1);
        }
       else {
           holder.icon.setImageResource(prefs.getInt("key_bg2",0));

       }
       // Because 0 doubles as the unset marker, a saved color value of 0 (fully transparent black)
       // is also shown as white.
       if (prefs.getInt("text_color2",0)==0){
           holder.title.setTextColor(Color.WHITE);
       }else {
           holder.title.setTextColor(prefs.getInt("text_color2",0));

       }
        holder.title.setText(items.get(i));
        // The row id is set to its position on every bind, including for a reused view.
        view.setId(i);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
    public static  class  DemoViewHolder{

        public TextView title;
        public ImageView icon;
    }
}
