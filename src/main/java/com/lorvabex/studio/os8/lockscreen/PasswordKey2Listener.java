/*
 * Appends 2 to the EPass screen's shared passwordInput and reports the new value through
 * onPasswordChanged.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordKey2Listener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordKey2Listener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        // Caps input at four digits: "999" becomes "9992", while a press at length 4 leaves the
        // text and display untouched.
        if(this.passwordEntry.passwordInput.length() <= 3) {
            this.passwordEntry.passwordInput += "2";
            EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
        }
    }
}
