/*
 * Appends 7 to the CPass screen's shared passcode, then passes the new value to the static
 * updateDisplay.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PinKey7Listener implements View.OnClickListener {
    final CPass pinEntry;

    PinKey7Listener(CPass pinScreen) {
        this.pinEntry = pinScreen;
    }

    @Override
    public void onClick(View view) {
        // Lengths 0 to 3 accept a digit: "123" becomes "1237", and a fifth press does nothing.
        if(this.pinEntry.passcode.length() <= 3) {
            this.pinEntry.passcode += "7";
            CPass.updateDisplay(this.pinEntry, this.pinEntry.passcode);
        }
    }
}
