/*
 * Appends 8 to the CPass screen's shared passcode, then passes the new value to the static
 * updateDisplay.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PinKey8Listener implements View.OnClickListener {
    final CPass pinEntry;

    PinKey8Listener(CPass pinScreen) {
        this.pinEntry = pinScreen;
    }

    @Override
    public void onClick(View view) {
        // Caps the passcode at four characters; at length 4 both the append and the update are
        // skipped.
        if(this.pinEntry.passcode.length() <= 3) {
            this.pinEntry.passcode += "8";
            CPass.updateDisplay(this.pinEntry, this.pinEntry.passcode);
        }
    }
}
