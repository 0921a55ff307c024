/*
 * Shows a list of Unicode code points as characters in a custom font and types the tapped one into
 * the input method's current field. getView inflates or reuses a row, draws the code point at
 * position i and stores i as the row's view id. The click handler reads that id back to find the
 * code point. Committing relies on the static SimpleIME.currentInputConnection being set when the
 * row is tapped.
 */
package app.theme.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

import java.util.ArrayList;

public class CharacterAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Integer> codePoints;
    public CharacterViewHolder holder;



    public CharacterAdapter(Context context, ArrayList<Integer> integers) {
        this.context=context;
        this.codePoints=integers;
    }

    @Override
    public int getCount() {
        return codePoints.size();
    }

    @Override
    public Object getItem(int position) {
        return codePoints.get(position);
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
            view = mInflater.inflate(R.layout.upb_row_item_sticker, null);
        }
        holder = new CharacterViewHolder();
        holder.label = (TextView) view.findViewById(R.id.tv_title);
        // The font is loaded from the app's assets on every getView call, so this path must name a
        // font that exists in the assets folder.
        Typeface title = Typeface.createFromAsset(context.getAssets(), "fonts/TAU_BHON.TTF");
        holder.label.setTypeface(title);

        // Character.toChars gives one char, or two for code points above U+FFFF. For example,
        // 0x1F600 becomes a surrogate pair, so the label is a one- or two-char string.
        holder.label.setText(String.valueOf(Character.toChars(codePoints.get(i))));
        // The id is rewritten on every bind, so a reused row always points at its current
        // position.
        view.setId(i);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                String character = String.valueOf( Character.toChars(codePoints.get(id)));

                Log.e("asasasasasas", character);
                // A newCursorPosition of 1 places the cursor right after the inserted character.
                SimpleIME.currentInputConnection.commitText(character, 1);

            }
        });




        return view;
    }
    public static  class  CharacterViewHolder{
        public TextView label;

    }
}
