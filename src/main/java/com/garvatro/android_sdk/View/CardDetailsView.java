/*
 * Inflates the card form and attaches listener objects built around this view to its three card
 * inputs and two buttons. The static helpers take the view as an explicit first argument.
 * showBilling reveals the billing_details child, and clear empties each card field. onBack hides
 * the soft keyboard for the window of the view that got the key, then sends a back press to the
 * dispatcher owner found from this view.
 */
package com.garvatro.android_sdk.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;

import com.garvatro.android_sdk.Utils.BackNavigationHandler;
import com.makane.fireflyburgeriq.R;

/**
 * The card form of the payment screen: Billing address opens the billing form over it, Clear
 * empties the card fields, and back hides the keyboard and leaves the screen.
 */
public class CardDetailsView extends FrameLayout {
    /**
     * Card number, expiry and CVV inputs, in that order; clear walks this same array, so any input
     * added here is also emptied.
     */
    private final EditText[] fields;

    public CardDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_card_details, this);
        fields = new EditText[]{findViewById(R.id.card_number), findViewById(R.id.card_expiry), findViewById(R.id.card_cvv)};
        // One handler instance is shared as the key listener of all three inputs.
        BackNavigationHandler backHandler = new BackNavigationHandler(new SharedCallback(this, 1));
        for (EditText field : fields) {
            field.setOnKeyListener(backHandler);
        }
        findViewById(R.id.card_billing).setOnClickListener(new CardClickListener(this, 0));
        findViewById(R.id.card_clear).setOnClickListener(new CardClickListener(this, 1));
    }

    static void showBilling(CardDetailsView cardView, View view) {
        // Only changes visibility, so the billing form must be a descendant of this view or
        // findViewById returns null.
        cardView.findViewById(R.id.billing_details).setVisibility(VISIBLE);
    }

    static void onBack(CardDetailsView cardView, KeyEvent keyEvent, View view) {
        InputMethodManager keyboard = (InputMethodManager) cardView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the view passed in, so that view must be attached to a
        // window.
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // ViewTreeOnBackPressedDispatcherOwner.get returns null when no owner is set on this view
        // or its ancestors.
        ViewTreeOnBackPressedDispatcherOwner.get(cardView).getOnBackPressedDispatcher().onBackPressed();
    }

    static void clear(CardDetailsView cardView, View view) {
        for (EditText field : cardView.fields) {
            field.setText("");
        }
    }
}
