/*
 * Implements a LiveData Observer for OrdersFragment, with the field type choosing its behavior.
 * Type 0 treats each change as a List and replaces the collections adapter's contents with it. Any
 * other type passes the value as a String to the view model's update.
 */
package ui;

import androidx.lifecycle.Observer;

import java.util.List;

import base.CollectionsAdapter;

public final class DataChangeObserver implements Observer {
    // Selects which of the fragment's observers this instance runs.
    public final int type;
    public final OrdersFragment owner;

    public DataChangeObserver(OrdersFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
            // Clearing before addAll makes the adapter hold only the latest list instead of
            // appending it to the previous one; a value that is not a List fails the cast with
            // ClassCastException.
            this.owner.getCollectionsAdapter().clear();
            CollectionsAdapter adapter = this.owner.getCollectionsAdapter();
            adapter.addAll((List) obj);
            return;
            }
            default:
            // Every type other than 0 reaches this branch, and the value must be a String or null.
            this.owner.getViewModel().update((String) obj);
            return;
        }
    }
}
