/*
 * Lists language names, each row with a switch and an icon showing whether that language is
 * checked. The state comes from a parallel list in which 1 means checked and any other value means
 * unchecked. Toggling goes through LanguageClickListener, which edits that list in place and then
 * asks for a full rebind. names and checked must be the same length, since binding indexes both by
 * position.
 */
package app.theme.picker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.apaniapps.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public ArrayList<String> names;
    /**
     * Shared by reference with the caller and with each LanguageClickListener, which writes 0 or 1
     * into it.
     */
    public ArrayList<Integer> checked;
    public LayoutInflater inflater;

    public LanguageAdapter(Context context, ArrayList<Integer> codes, ArrayList<String> names, ArrayList<Integer> selected) {

        this.names = names;
        this.checked = selected;
        inflater = LayoutInflater.from(context);
        Log.e("ddddddd",String.valueOf(this.names.size()));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.title.setText(names.get(position));
        holder.title.setId(position);
        // The value is compared with 1, so 0 or any other value shows the unchecked icon and an
        // unchecked switch.
        if (checked.get(position)==1){
            holder.selectedIcon.setImageResource(R.mipmap.iv_c_check);
            holder.switchView.setChecked(true);
        }
        else {
            holder.selectedIcon.setImageResource(R.mipmap.iv_c_uncheck);
            holder.switchView.setChecked(false);
        }
        holder.switchView.setClickable(false);

        holder.switchView.setOnCheckedChangeListener(new CheckChangeListener(this));
        // The listener captures the position at bind time; each rebind after the list changes
        // installs a fresh one.
        holder.switchView.setOnClickListener(new LanguageClickListener(this,position));

    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.raw_item_languages, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public Switch switchView;
        public ImageView selectedIcon;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            switchView = itemView.findViewById(R.id.switchView);
            selectedIcon = itemView.findViewById(R.id.iv_lang_selected);
        }
    }

}
