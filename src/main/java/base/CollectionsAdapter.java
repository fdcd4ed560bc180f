package base;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The shared list adapter of collections: it reports a click on an item to its listener. */
public abstract class CollectionsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnCollectionClickListener {
        void onItemClick(View view, Object item, int position);
    }

    private OnCollectionClickListener clickListener;

    public OnCollectionClickListener getClickListener() {
        return clickListener;
    }

    public void setOnItemClickListener(OnCollectionClickListener listener) {
        clickListener = listener;
    }
}
