/*
 * Grid adapter that shows each drawable resource id in images as an ImageView picture, reusing the
 * convertView when one is passed in. It handles no clicks itself; each row only carries its
 * position as its view id.
 */
package app.theme.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lantavel.apaniapps.R;

import java.util.ArrayList;

public class KeyBgGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> images;
    /**
     * Replaced on every getView call, so it holds only the last row built.
     */
    public ImageHolder holder;



    public KeyBgGridAdapter(Context context, ArrayList<Integer> images) {
        this.context=context;
        this.images=images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.raw_item_key_bg, null);
        }
        holder = new ImageHolder();
        holder.icon = (ImageView) view.findViewById(R.id.iv_key_bg);

        // KeyBgAdapter sets the drawable as the background; here it is set as the image content
        // instead.
        holder.icon.setImageResource(images.get(i));
        view.setId(i);
        return view;
    }
    public static  class  ImageHolder{
        public ImageView icon;
    }
}
