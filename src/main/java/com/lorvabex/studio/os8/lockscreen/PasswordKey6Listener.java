/*
 * Appends 6 to the EPass screen's shared passwordInput and reports the new value through
 * onPasswordChanged.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordKey6Listener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordKey6Listener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        // Only lengths 0 to 3 pass, so input stops at four digits; at length 4 neither the append
        // nor the report runs.
        if(this.passwordEntry.passwordInput.length() <= 3) {
            this.passwordEntry.passwordInput += "6";
            EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
        }
    }
}
