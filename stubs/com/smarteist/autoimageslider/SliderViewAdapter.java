// Stand-in for autoimageslider's SliderViewAdapter (the library is not served here): the pages a
// SliderView shows, with the members the app's adapters implement and call.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    Runnable observer;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** The slider shows the pages again. */
    public void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }
}
