/*
 * Resets the EPass screen's shared passwordInput to an empty string, then reports that empty value
 * through the static onPasswordChanged.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordClearListener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordClearListener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        this.passwordEntry.passwordInput = "";
        EPass.onPasswordChanged(this.passwordEntry, this.passwordEntry.passwordInput);
    }
}
