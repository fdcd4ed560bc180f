/*
 * A LinearLayout that inflates four fields (name, address, city, phone) and keeps a parallel saved
 * array holding the last values accepted by done. The static cancel, clear, done and onBack
 * methods act on the view passed to them. The buttons get BillingClickListener instances with
 * indexes 0, 1 and 2, and every field shares one back-key handler.
 */
package com.garvatro.android_sdk.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garvatro.android_sdk.Utils.BackNavigationHandler;
import com.makane.fireflyburgeriq.R;

/**
 * The billing address form, opened over the card form: Cancel (or back) restores the last saved
 * address and closes it, Clear empties it, Done saves it and closes it when every field is filled.
 */
public class BillingDetailsView extends LinearLayout {
    private final EditText[] fields;
    /**
     * Parallel to fields by index: cancel writes saved[i] back into fields[i].
     */
    private final String[] saved;

    public BillingDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_billing_details, this);
        fields = new EditText[]{findViewById(R.id.billing_name), findViewById(R.id.billing_address),
                findViewById(R.id.billing_city), findViewById(R.id.billing_phone)};
        saved = new String[fields.length];
        // One handler serves all four fields, and it consumes every back key event, so none
        // reaches the screen.
        BackNavigationHandler backHandler = new BackNavigationHandler(new SharedCallback(this, 0));
        for (int i = 0; i < fields.length; i++) {
            // Saved values start empty, so a cancel before any successful done clears the fields.
            saved[i] = "";
            fields[i].setOnKeyListener(backHandler);
        }
        findViewById(R.id.billing_cancel).setOnClickListener(new BillingClickListener(this, 0));
        findViewById(R.id.billing_clear).setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.billing_done).setOnClickListener(new BillingClickListener(this, 2));
    }

    static void cancel(BillingDetailsView billingView, View view) {
        for (int i = 0; i < billingView.fields.length; i++) {
            billingView.fields[i].setText(billingView.saved[i]);
            // Errors are cleared too, so messages from a failed done do not linger on the restored
            // text.
            billingView.fields[i].setError(null);
        }
        billingView.setVisibility(GONE);
    }

    /**
     * Does not touch saved or close the form, so a later cancel still restores the last accepted
     * values.
     */
    static void clear(BillingDetailsView billingView, View view) {
        for (EditText field : billingView.fields) {
            field.setText("");
            field.setError(null);
        }
    }

    static void done(BillingDetailsView billingView, View view) {
        boolean complete = true;
        for (EditText field : billingView.fields) {
            // Whitespace-only input counts as empty, e.g. "  " fails, but a passing value is saved
            // untrimmed.
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(billingView.getContext().getString(R.string.field_required));
                complete = false;
            }
        }
        // Every field is checked first, so each empty one gets its own message; nothing is saved
        // unless all four pass.
        if (complete) {
            for (int i = 0; i < billingView.fields.length; i++) {
                billingView.saved[i] = billingView.fields[i].getText().toString();
            }
            billingView.setVisibility(GONE);
        }
    }

    /**
     * The back key has exactly the effect of cancel.
     */
    static void onBack(BillingDetailsView billingView, KeyEvent keyEvent, View view) {
        cancel(billingView, view);
    }
}
