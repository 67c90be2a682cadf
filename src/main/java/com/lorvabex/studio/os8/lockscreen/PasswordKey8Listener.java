/*
 * Appends 8 to the EPass screen's shared passwordInput and reports the new value through
 * onPasswordChanged.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordKey8Listener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordKey8Listener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        // Caps input at four digits; a press at length 4 leaves the text unchanged and skips
        // onPasswordChanged too.
        if(this.passwordEntry.passwordInput.length() <= 3) {
            this.passwordEntry.passwordInput += "8";
            EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
        }
    }
}
