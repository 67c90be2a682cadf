package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PinKey6Listener implements View.OnClickListener {
    final CPass pinEntry;

    PinKey6Listener(CPass pinScreen) {
        this.pinEntry = pinScreen;
    }

    @Override
    public void onClick(View view) {
        if(this.pinEntry.pinInput.length() <= 3) {
            CPass screen = this.pinEntry;
            screen.pinInput = screen.pinInput + "6";
            CPass.onPinChanged(this.pinEntry, this.pinEntry.pinInput);
        }
    }
}
