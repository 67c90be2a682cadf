package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.AdListener;

class PassAdListener extends AdListener {
  final CPass pass;

  PassAdListener(CPass cpass) {
    pass = cpass;
  }

  /**
   * When a() is called, showAd runs on the passcode screen.
   */
  public void a() {
    pass.showAd();
  }
}
