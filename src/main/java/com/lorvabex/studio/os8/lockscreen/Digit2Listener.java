/*
 * Keypad handler for 2. It appends 2 to the activity's enteredPasscode, redraws the dots and calls
 * vibrateIfEnabled.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class Digit2Listener implements View.OnClickListener {
  final PasscodeFragment page;

  Digit2Listener(PasscodeFragment passcodefragment) {
    page = passcodefragment;
  }

  public void onClick(View view) {
    // Lengths 0 to 3 pass, so "999" becomes "9992". At four digits, taps change nothing.
    if (page.activity.enteredPasscode.length() <= 3) {
        page.activity.enteredPasscode += "2";
      page.activity.updatePasscodeDots(page.activity.enteredPasscode);
      page.activity.vibrateIfEnabled();
    }
  }
}
