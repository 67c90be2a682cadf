/*
 * Adds 4 to the CPass passcode while it is under four digits, then redraws it through
 * CPass.updateDisplay.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PassDigit4Listener implements android.view.View.OnClickListener {
  final CPass pass;

  PassDigit4Listener(CPass cpass) {
    pass = cpass;
  }

  public void onClick(View view) {
    if (pass.passcode.length() <= 3) {
      pass.passcode += "4";
      CPass.updateDisplay(pass, pass.passcode);
    }
  }
}
