/*
 * Saves the Sound setting as "Yes" or "No" each time the switch changes.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.widget.CompoundButton;

class SoundCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final Setting settings;
  
  SoundCheckListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    if (isChecked)
    {
      this.settings.savePreference("Sound", "Yes");
      // This runs only after "Yes" has been saved. Unchecking saves "No" and plays nothing.
      this.settings.playSoundIfEnabled();
    }
    else
    {
      this.settings.savePreference("Sound", "No");
    }
  }
}
