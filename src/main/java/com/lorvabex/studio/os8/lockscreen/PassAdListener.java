package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.AdListener;

class PassAdListener extends AdListener {
  final CPass pass;

  PassAdListener(CPass cpass) {
    pass = cpass;
  }

  /**
   * When an ad has loaded, showAd runs on the passcode screen.
   */
  public void onAdLoaded() {
    pass.showAd();
  }
}
