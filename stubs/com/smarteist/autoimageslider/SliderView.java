// Stand-in for autoimageslider's SliderView (the library is not served here): shows its adapter's
// current page with dot indicators, and cycles the pages every scrollTimeInSec seconds once
// startAutoCycle runs (autoCycleDirection 0 forward, 1 backward, 2 back and forth).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Unlike the library's slider, which holds every page in a swipeable pager, this stub keeps only
 * the current page's view and changes it only on its auto-cycle timer.
 */
public class SliderView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position, step = 1, autoCycleDirection, scrollTimeInSec = 2;
    private int indicatorSelectedColor = 0xFFFFFFFF, indicatorUnselectedColor = 0x88FFFFFF;
    private boolean autoCycle;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle) return;
            next();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        adapter.observer = this::showPage;
        position = 0;
        showPage();
    }

    private void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        position = Math.min(position, adapter.getCount() - 1);
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void next() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) return;
        if (autoCycleDirection == 1) step = -1;
        else if (autoCycleDirection != 2) step = 1;
        else if (position + step < 0 || position + step >= count) step = -step;
        position = (position + step + count) % count;
        showPage();
    }

    public void startAutoCycle() {
        autoCycle = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? indicatorSelectedColor : indicatorUnselectedColor);
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * 4 * radius, getHeight() - 2 * radius, radius, paint);
        }
    }

    /** Pages change without animation here. */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {}
    /**
     * Here the argument is ignored, whereas the library's slider sets the matching page
     * transformer on its pager.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {}

    public int getAutoCycleDirection() { return autoCycleDirection; }
    public void setAutoCycleDirection(int direction) { autoCycleDirection = direction; }
    public int getIndicatorSelectedColor() { return indicatorSelectedColor; }
    public void setIndicatorSelectedColor(int color) { indicatorSelectedColor = color; invalidate(); }
    public int getIndicatorUnselectedColor() { return indicatorUnselectedColor; }
    public void setIndicatorUnselectedColor(int color) { indicatorUnselectedColor = color; invalidate(); }
    public int getScrollTimeInSec() { return scrollTimeInSec; }
    public void setScrollTimeInSec(int seconds) { scrollTimeInSec = seconds; }
    public boolean isAutoCycle() { return autoCycle; }
    public void setAutoCycle(boolean autoCycle) { this.autoCycle = autoCycle; }
}
