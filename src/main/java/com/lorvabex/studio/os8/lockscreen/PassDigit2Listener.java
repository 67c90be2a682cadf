/*
 * Adds 2 to the CPass passcode while it is under four digits, then redraws it through
 * CPass.updateDisplay.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PassDigit2Listener implements View.OnClickListener {
  final CPass pass;

  PassDigit2Listener(CPass cpass) {
    pass = cpass;
  }

  public void onClick(View view) {
    if (pass.passcode.length() <= 3) {
      pass.passcode += "2";
      CPass.updateDisplay(pass, pass.passcode);
    }
  }
}
