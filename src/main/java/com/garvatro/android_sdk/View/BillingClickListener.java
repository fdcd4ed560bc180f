package com.garvatro.android_sdk.View;

import android.view.View;

/**
 * One listener class serves several billing-view buttons; action picks the static handler on
 * BillingDetailsView.
 */
public final class BillingClickListener
        implements View.OnClickListener {
    /**
     * Fixed at construction, so a listener always calls the same handler; a separate instance is
     * needed per action.
     */
    public final int action;
    public final BillingDetailsView billingView;

    public BillingClickListener(BillingDetailsView view, int action) {
        this.action = action;
        this.billingView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BillingDetailsView.cancel(this.billingView, view);
                return;
            case 1:
                BillingDetailsView.clear(this.billingView, view);
                return;
            // Any action other than 0 or 1 goes to done, so new values must be added as
            // explicit cases.
            default:
                BillingDetailsView.done(this.billingView, view);
                return;
        }
    }
}
