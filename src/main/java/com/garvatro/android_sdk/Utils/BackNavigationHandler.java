package com.garvatro.android_sdk.Utils;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of a payment form's fields: the hardware back key (on release) goes to the form's
 * listener instead of the screen.
 */
public final class BackNavigationHandler implements View.OnKeyListener {
    public interface BackNavigationListener {
        void onBackEventDetected(KeyEvent keyEvent, View view);
    }

    private final BackNavigationListener listener;

    public BackNavigationHandler(BackNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys are left to the view and the screen.
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            listener.onBackEventDetected(event, view);
        }
        // Both press and release are consumed, so the screen never sees back; only the release
        // reaches the listener.
        return true;
    }
}
