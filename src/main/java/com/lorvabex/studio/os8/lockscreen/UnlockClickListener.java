/*
 * Handles the key beside the passcode keypad. With nothing typed, it pages back to the clock.
 * Otherwise it has the activity remove a dot through removePasscodeDot.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class UnlockClickListener
  implements View.OnClickListener
{
  final PasscodeFragment page;
  
  UnlockClickListener(PasscodeFragment paramPasscodeFragment)
  {
    this.page = paramPasscodeFragment;
  }
  
  public void onClick(View paramView)
  {
    // Nothing entered yet: go back to the clock page
    if (this.page.activity.enteredPasscode.equalsIgnoreCase("")) {
      this.page.activity.viewPager.setCurrentItem(1);
    } else {
      this.page.activity.removePasscodeDot(this.page.activity.enteredPasscode);
    }
  }
}
