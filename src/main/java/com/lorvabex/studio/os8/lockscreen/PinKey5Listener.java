package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PinKey5Listener implements View.OnClickListener {
    /**
     * Each PIN key listener appends to the same passcode string on this screen.
     */
    final CPass pinEntry;

    PinKey5Listener(CPass pinScreen) {
        this.pinEntry = pinScreen;
    }

    @Override
    public void onClick(View view) {
        // Caps the entry at four digits: "123" becomes "1235", and presses on a four-digit entry
        // are ignored.
        if(this.pinEntry.passcode.length() <= 3) {
            this.pinEntry.passcode += "5";
            // The screen is notified only when a digit was actually appended, so ignored presses
            // cause no update.
            CPass.updateDisplay(this.pinEntry, this.pinEntry.passcode);
        }
    }
}
