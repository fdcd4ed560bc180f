package com.garvatro.android_sdk.View;

import android.view.View;

/**
 * Card-view counterpart of BillingClickListener; action 0 opens the billing form and every other
 * value clears the card fields.
 */
public final class CardClickListener
        implements View.OnClickListener {
    public final int action;
    public final CardDetailsView cardView;

    public CardClickListener(CardDetailsView view, int action) {
        this.action = action;
        this.cardView = view;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1, used by the Clear button, and any other value clear the card
        // fields.
        switch (this.action) {
            case 0:
                CardDetailsView.showBilling(this.cardView, view);
                return;
            default:
                CardDetailsView.clear(this.cardView, view);
                return;
        }
    }
}
