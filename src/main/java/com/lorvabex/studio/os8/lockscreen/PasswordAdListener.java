/*
 * Forwards the ad library's load-complete callback to the owning EPass screen by calling its
 * handleAdEvent method.
 */
package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.AdListener;

class PasswordAdListener extends AdListener {
    final EPass passwordEntry;

    PasswordAdListener(EPass passwordScreen) {
        this.passwordEntry = passwordScreen;
    }

    @Override
    public void onAdLoaded() {
        this.passwordEntry.handleAdEvent();
    }
}
