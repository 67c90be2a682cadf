/*
 * Appends 0 to the EPass screen's shared passwordInput and reports the new value through
 * onPasswordChanged.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordKey0Listener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordKey0Listener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        // Lengths 0 to 3 accept a digit, capping input at four: "123" becomes "1230", and a fifth
        // press is ignored.
        if(this.passwordEntry.passwordInput.length() <= 3) {
            this.passwordEntry.passwordInput += "0";
            EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
        }
    }
}
