package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PinKey8Listener implements View.OnClickListener {
    final CPass pinEntry;

    PinKey8Listener(CPass pinScreen) {
        this.pinEntry = pinScreen;
    }

    @Override
    public void onClick(View view) {
        if(this.pinEntry.pinInput.length() <= 3) {
            CPass screen = this.pinEntry;
            screen.pinInput = screen.pinInput + "8";
            CPass.onPinChanged(this.pinEntry, this.pinEntry.pinInput);
        }
    }
}
