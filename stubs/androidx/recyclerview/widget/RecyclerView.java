package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for androidx's RecyclerView under its compiled names: a vertical scrolling list that
 * builds one row per adapter item.
 */
public class RecyclerView extends ScrollView {
    /** When set, smooth scrolls are skipped. */
    public boolean A;
    public LayoutManager mLayout;
    private final LinearLayout rows;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        rebuildRows();
    }

    private void rebuildRows() {
        rows.removeAllViews();
        // Every row is created and bound at once, unlike androidx, which binds only rows on
        // screen.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows);
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static final class AdapterDataObservable {
        private RecyclerView list;

        /** notifyDataSetChanged: the list rebuilds its rows from the adapter. */
        public void b() {
            if (list != null) {
                list.rebuildRows();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {

        /** smoothScrollToPosition: scrolls once the rows are laid out, so new rows have their place. */
        public void v0(RecyclerView recyclerView, int position) {
            recyclerView.post(() -> {
                View row = recyclerView.rows.getChildAt(position);
                if (row != null) {
                    recyclerView.smoothScrollTo(0, row.getTop());
                }
            });
        }
    }
}
