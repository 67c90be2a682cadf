package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordKey3Listener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordKey3Listener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        if(this.passwordEntry.passwordInput.length() <= 3) {
            // The append writes to the shared field that every password key listener reads.
            this.passwordEntry.passwordInput += "3";
            EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
        }
    }
}
