/*
 * On click, passes the passcode typed so far on the CPass screen to its checkPasscode method.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PassSubmitListener implements View.OnClickListener {
  final CPass pass;

  PassSubmitListener(CPass cpass) {
    pass = cpass;
  }

  public void onClick(View view) {
    String passcode = pass.passcode;
    pass.checkPasscode(passcode);
  }
}
