/*
 * Handles clicks on one collection row, using the collection, row binding, owning adapter and
 * position captured at construction. A collection with children flips the binding's expanded flag.
 * Any other collection, including a null one, is passed to the adapter's click listener along with
 * the clicked view and position.
 */
package app.sidemenu;

import android.view.View;

import com.elnevik.storefrontapp.data.product.models.Collections;

import binding.ParentCollectionsItemViewBinding;

public final class CollectionClickListener implements View.OnClickListener {
    public final Collections collection;
    public final ParentCollectionsItemViewBinding binding;
    public final CollectionsAdapter owner;
    /**
     * Recorded when the listener is built and passed unchanged to the callback.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        Collections collections = this.collection;
        ParentCollectionsItemViewBinding collectionItemBinding = this.binding;
        CollectionsAdapter collectionsAdapter = this.owner;
        int itemPosition = this.position;
        // Collections with children toggle their expanded state instead of being opened
        if (collections != null && collections.getHasChilds()) {
            // An unset flag counts as collapsed, so the first click sets it to true.
            Boolean isExpanded = collectionItemBinding.mIsExpanded;
            if (isExpanded == null) {
                isExpanded = Boolean.FALSE;
            }
            collectionItemBinding.setExpanded(!isExpanded.booleanValue());
        } else {
            CollectionsAdapter.OnCollectionClickListener onCollectionClickListener = collectionsAdapter.getClickListener();
            // With no listener registered on the adapter, the click does nothing.
            if (onCollectionClickListener != null) {
                onCollectionClickListener.onItemClick(view, collections, itemPosition);
            }
        }
    }

    public CollectionClickListener(Collections collections, ParentCollectionsItemViewBinding collectionItemBinding, CollectionsAdapter collectionsAdapter, int position) {
        this.collection = collections;
        this.binding = collectionItemBinding;
        this.owner = collectionsAdapter;
        this.position = position;
    }
}
