/*
 * Lists key background drawables in a RecyclerView and saves the tapped one as the keyboard's key
 * background. Each bound ImageView gets its position as its view id, plus a KeyBgClickListener
 * that holds this adapter. The listener reads items and the shared editor back from the adapter to
 * store the chosen resource id.
 */
package app.theme.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.apaniapps.R;

import java.util.ArrayList;

public class KeyBgAdapter extends RecyclerView.Adapter<KeyBgAdapter.KeyBgViewHolder> {
    public Context context;
    public ArrayList<Integer> items;
    public LayoutInflater inflater;
    /**
     * Editor on the "photo_keyboard" preferences, shared with every KeyBgClickListener this
     * adapter creates.
     */
    public SharedPreferences.Editor editor;

    public KeyBgAdapter(Context context, ArrayList<Integer> mImages) {
        this.context = context;
        this.items = mImages;
        inflater = LayoutInflater.from(context);
        editor = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void onBindViewHolder(KeyBgViewHolder holder, int position) {
        holder.image.setBackgroundResource(items.get(position));
        // KeyBgClickListener uses this id as the index into items, so it is reset on every bind as
        // holders are reused.
        holder.image.setId(position);
        holder.image.setOnClickListener(new KeyBgClickListener(this));
    }

    @Override
    public KeyBgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.raw_item_key_bg, parent, false);
        return new KeyBgViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {

        // Returns the drawable resource id itself rather than the position.
        return items.get(position);
    }

    public class KeyBgViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public KeyBgViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_key_bg);
        }
    }
}
