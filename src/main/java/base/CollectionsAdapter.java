package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared list adapter: its items, and the listener that its rows report clicks to.
 */
public abstract class CollectionsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** Declared in Java, so Kotlin overrides may take the item as Any or Any?. */
    public interface OnCollectionClickListener {
        void onItemClick(View view, Object item, int position);
    }

    protected final ArrayList<T> items = new ArrayList<>();
    private OnCollectionClickListener clickListener;

    public void setOnItemClickListener(OnCollectionClickListener listener) {
        clickListener = listener;
    }

    public OnCollectionClickListener getClickListener() {
        return clickListener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
