package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.a_2;

class PassAdListener extends a_2 {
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
