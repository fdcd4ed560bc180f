package com.garvatro.android_sdk.View;

import android.view.View;

/**
 * Card-view counterpart of a_2; action 0 runs handler a and every other value runs handler c.
 */
public final class c_2
        implements View.OnClickListener {
    public final int action;
    public final CardDetailsView cardView;

    public c_2(CardDetailsView view, int action) {
        this.action = action;
        this.cardView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CardDetailsView.a(this.cardView, view);
                return;
            default:
                CardDetailsView.c(this.cardView, view);
                return;
        }
    }
}
