/*
 * Saves the Vibrate setting as "Yes" or "No" each time the switch changes.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.widget.CompoundButton;

class VibrateCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final Setting settings;
  
  VibrateCheckListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    {
      this.settings.savePreference("Vibrate", "Yes");
      // This runs only after "Yes" has been saved. Unchecking stores "No" with no vibration call.
      this.settings.vibrateIfEnabled();
    }
    else
    {
      this.settings.savePreference("Vibrate", "No");
    }
  }
}
