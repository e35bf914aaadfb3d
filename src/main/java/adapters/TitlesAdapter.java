/*
 * Shows stored story titles as list rows: each row inflates item_title, is cast to a TextView and
 * gets the title at its position, and the row count is the size of titles.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.novelsworld.novel4.R;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;
import model.TitleItem;

import java.util.ArrayList;

/**
 * Makes one row a title for the titles list.
 */
public class TitlesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Callers change this list directly; the count and bindings read it, so rows only match it
     * after the adapter notifies its observer.
     */
    public ArrayList<TitleItem> titles = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public TitlesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the list, not the inflater, adds the row to parent.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false));
    }

    /**
     * The cast needs item_title's root to be a TextView; a position outside titles throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles.get(position).title);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
