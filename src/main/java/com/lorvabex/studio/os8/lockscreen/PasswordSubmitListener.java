/*
 * Reads the EPass screen's current passwordInput on each click and hands it to submitPassword,
 * leaving the field unchanged here.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasswordSubmitListener implements View.OnClickListener {
    final EPass passwordEntry;

    PasswordSubmitListener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onClick(View view) {
        String password = this.passwordEntry.passwordInput;
        this.passwordEntry.submitPassword(password);
    }
}
