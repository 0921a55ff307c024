package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView: a scrolling list that binds one holder per item and rebinds them all on
 * notifyDataSetChanged, reusing a holder where the item keeps its view type.
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final LinearLayout list;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        addView(list);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        list.setOrientation(layoutManager.orientation);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.onAttachedToRecyclerView(this);
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        // Every item gets a bound view at once, even rows off screen; the library creates and
        // binds only what the viewport needs.
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int viewType = adapter.getItemViewType(position);
            if (position == holders.size() || holders.get(position).viewType != viewType) {
                // A holder is rebuilt only when its position's view type changes; the library also
                // recycles holders between positions through its pool.
                ViewHolder holder = adapter.onCreateViewHolder(list, viewType);
                holder.viewType = viewType;
                if (position == holders.size()) {
                    holders.add(holder);
                    list.addView(holder.itemView);
                } else {
                    holders.set(position, holder);
                    list.removeViewAt(position);
                    list.addView(holder.itemView, position);
                }
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
        while (holders.size() > count) {
            holders.remove(count);
            list.removeViewAt(count);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }
    }
}
