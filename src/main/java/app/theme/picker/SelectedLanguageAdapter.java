/*
 * Lists the available language names, marks the one saved as selected, and on tap saves the new
 * choice together with its keyboard layout resource. The selection lives in the "photo_keyboard"
 * preferences under "selected_language" (the name) and "selected_lang_id" (an XML resource id).
 * getView reads the name back on each bind to pick the selected or unselected icon. After saving,
 * the click handler refreshes the adapter stored in SimpleIME.selectedLanguageAdapter so the marks
 * are redrawn.
 */
package app.theme.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

import java.util.ArrayList;

public class SelectedLanguageAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> languages;
    public SelectedLanguageViewHolder holder;
    public SharedPreferences prefs;
    /**
     * A single editor, created in the constructor and reused by every row's click handler.
     */
    public SharedPreferences.Editor editor;

    public SelectedLanguageAdapter(Context context, ArrayList<String> languages) {
        this.context = context;
        this.languages = languages;
        prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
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
            view = mInflater.inflate(R.layout.raw_item_languages_selected, null);
        }
        holder = new SelectedLanguageViewHolder();
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.icon = (ImageView) view.findViewById(R.id.iv_lang_selected);
        holder.title.setText(languages.get(i));
        // The click handler recovers the row's language from this id, so it is set on every bind,
        // even for a reused view.
        view.setId(i);
        // With nothing saved, the default "LANG 1" is used, so a row named exactly "LANG 1" shows
        // as selected. Matching is exact and case-sensitive.
        if (prefs.getString("selected_language","LANG 1").equals(languages.get(i))){
            holder.icon.setImageResource(R.mipmap.iv_r_select);
        }
        else {
            holder.icon.setImageResource(R.mipmap.iv_r_unselect);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The name is stored exactly as it appears in the list, which is the value getView
                // compares against on the next bind.
                editor.putString("selected_language",languages.get(id));
                // The chain tests the name from top to bottom with exact equals and stores the
                // first matching layout. For example, "Czech" stores R.xml.qwerty, "Parsian"
                // stores R.xml.arabic1 and "LANG 2" stores R.xml.eng_qwerty_captial, while many
                // languages share R.xml.qwerty. A name not in the chain, such as "LANG 1" or a
                // lowercase "english", stores 0 rather than a layout id.
                editor.putInt("selected_lang_id",
                 languages.get(id).equals("English") ? R.xml.qwerty :
                languages.get(id).equals("English(AZERTY)") ? R.xml.azerty1 :
                languages.get(id).equals("English(QWERTZ)") ? R.xml.qwertzy1 :
                languages.get(id).equals("LANG 2") ? R.xml.eng_qwerty_captial :
                languages.get(id).equals("LANG 3") ? R.xml.sym_qwerty1 :
                languages.get(id).equals("Arabic") ? R.xml.arabic1 :
                languages.get(id).equals("Hindi") ? R.xml.hindi1 :
                languages.get(id).equals("Gujarati") ? R.xml.gujarati1 :
                languages.get(id).equals("Urdu") ? R.xml.urdu1 :
                languages.get(id).equals("Bulgarian") ? R.xml.bulgarian1 :
                languages.get(id).equals("Catalan") ? R.xml.qwerty :
                languages.get(id).equals("Croatian") ? R.xml.qwerty :
                languages.get(id).equals("Czech") ? R.xml.qwerty :
                languages.get(id).equals("Danish") ? R.xml.qwerty :
                languages.get(id).equals("Dutch") ? R.xml.qwerty :
                languages.get(id).equals("French") ? R.xml.qwerty :
                languages.get(id).equals("Finnish") ? R.xml.qwerty :
                languages.get(id).equals("Georgian") ? R.xml.georgian1 :
                languages.get(id).equals("German") ? R.xml.qwerty :
                languages.get(id).equals("Greek") ? R.xml.greek1 :
                languages.get(id).equals("Hebrew") ? R.xml.hebrew1 :
                languages.get(id).equals("Hungarian") ? R.xml.qwerty :
                languages.get(id).equals("Indonesian") ? R.xml.qwerty :
                languages.get(id).equals("Italian") ? R.xml.qwerty :
                languages.get(id).equals("Japanese") ? R.xml.japanese1 :
                languages.get(id).equals("Korean") ? R.xml.korean1 :
                languages.get(id).equals("Lithuanian") ? R.xml.qwerty :
                languages.get(id).equals("Malay") ? R.xml.qwerty :
                languages.get(id).equals("Norwegian") ? R.xml.norwegian1 :
                languages.get(id).equals("Parsian") ? R.xml.arabic1 :
                languages.get(id).equals("Polish") ? R.xml.qwerty :
                languages.get(id).equals("Portuguese") ? R.xml.qwerty :
                languages.get(id).equals("Romenian") ? R.xml.qwerty :
                languages.get(id).equals("Russian") ? R.xml.russian1 :
                languages.get(id).equals("Serbian") ? R.xml.serbian2 :
                languages.get(id).equals("Spanish") ? R.xml.qwerty :
                languages.get(id).equals("Slovak") ? R.xml.qwerty :
                languages.get(id).equals("Swedish") ? R.xml.swedish1 :
                languages.get(id).equals("Tagalog") ? R.xml.qwerty :
                languages.get(id).equals("Thai") ? R.xml.thai1 :
                languages.get(id).equals("Turkish") ? R.xml.turkish1 :
                languages.get(id).equals("Ukrainian") ? R.xml.ukrainian1 :
                languages.get(id).equals("Vietnam") ? R.xml.qwerty : 0);
                // commit writes both values synchronously, so the redraw that follows already sees
                // the new name.
                editor.commit();
                // The refresh is skipped when SimpleIME.selectedLanguageAdapter is null. The saved values
                // still stand either way.
                if (SimpleIME.selectedLanguageAdapter!=null) {
                    SimpleIME.selectedLanguageAdapter.notifyDataSetChanged();
                }
             }
        });
            return view;
    }

    public static class SelectedLanguageViewHolder{

        public TextView title;
        public ImageView icon;
    }
}
