/*
 * Reacts to the passcode switch in settings. Turning it on opens EPass with no transition
 * animation. Turning it off saves SetPasscode as "No" and stores an empty Passcode.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.widget.CompoundButton;

class PasscodeCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final Setting settings;
  
  PasscodeCheckListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    {
      Intent localIntent = new Intent(this.settings.getApplicationContext(), EPass.class);
      this.settings.startActivity(localIntent);
      this.settings.overridePendingTransition(0, 0);
    }
    else
    {
      this.settings.savePreference("SetPasscode", "No");
      this.settings.savePreference("Passcode", "");
    }
  }
}
