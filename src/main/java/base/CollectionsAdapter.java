package base;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The lists' common adapter: it reports clicks on its rows to one listener. */
public abstract class CollectionsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** Declared in Java so that overrides may take the item as Any or Any?. */
    public interface OnCollectionClickListener {
        void onItemClick(View view, Object item, int position);
    }

    private OnCollectionClickListener clickListener;

    public void setOnItemClickListener(OnCollectionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnCollectionClickListener getClickListener() {
        return clickListener;
    }
}
