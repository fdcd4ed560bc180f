package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' shared list adapter: it holds the rows' items and the listener that their clicks
 * reach.
 */
public abstract class CollectionsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    // Declared in Java with no nullability, so Kotlin listeners may take the item as Any or Any?.
    public interface OnCollectionClickListener {
        void onItemClick(View view, Object item, int position);
    }

    /**
     * Also returned by getItems, so callers that change it directly must notify the adapter
     * themselves.
     */
    protected final List<T> items = new ArrayList<>();
    /**
     * Null until set; taps then do nothing.
     */
    private OnCollectionClickListener clickListener;

    public void setOnItemClickListener(OnCollectionClickListener listener) {
        clickListener = listener;
    }

    public OnCollectionClickListener getClickListener() {
        return clickListener;
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces the items with [list]'s. */
    public void setItems(List<T> list) {
        // Cleared first, so passing this adapter's own item list leaves it empty.
        items.clear();
        items.addAll(list);
        // A full refresh, with no item animations.
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> list) {
        // Appends; existing items stay.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
