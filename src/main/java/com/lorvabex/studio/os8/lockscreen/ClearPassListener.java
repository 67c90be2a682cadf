/*
 * Click handler that empties the passcode typed on the CPass screen and redraws the display from
 * that empty string.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class ClearPassListener implements View.OnClickListener {
  final CPass pass;

  ClearPassListener(CPass cpass) {
    pass = cpass;
  }

  public void onClick(View view) {
    pass.passcode = "";
    CPass.updateDisplay(pass, pass.passcode);
  }
}
