/*
 * Backs a list of saved messages with two parallel lists, where messages gives each row's text and
 * the count and ids gives each row's item id. getView inflates or reuses a row, sets its text and
 * attaches a listener that commits that message through SimpleIME's static currentInputConnection.
 */
package app.theme.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

import java.util.ArrayList;

/**
 * The saved messages; tapping one types it into the current input field.
 */
public class DefaultMessageAdapter extends BaseAdapter {
    public Context context;
    /**
     * Must be index-aligned with messages and at least as long, since the count comes from
     * messages.
     */
    public ArrayList<Integer> ids;
    public ArrayList<String> messages;

    public DefaultMessageAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> messages) {
        this.context = context;
        this.ids = ids;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A shorter ids list throws here for positions past its end.
        return ids.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled row keeps its old listener until the setOnClickListener call below replaces
        // it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.raw_item_default_msg, parent, false);
        }
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(messages.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A newCursorPosition of 1 puts the cursor just after the inserted message.
                SimpleIME.currentInputConnection.commitText(messages.get(position), 1);
            }
        });
        return view;
    }
}
