/*
 * Mirrors the Start switch into the Start preference, then starts or stops the keyguard service
 * through Setting to match.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.widget.CompoundButton;

class StartCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final Setting settings;
  
  StartCheckListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    {
      this.settings.savePreference("Start", "Yes");
      // In both branches, the preference is written before the service call.
      this.settings.startKeyguardService();
    }
    else
    {
      this.settings.savePreference("Start", "No");
      this.settings.stopKeyguardService();
    }
  }
}
