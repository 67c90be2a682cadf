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
  
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // The preference is saved before the service is started or stopped.
    if (paramBoolean)
    {
      this.settings.savePreference("Start", "Yes");
      this.settings.startKeyguardService();
    }
    else
    {
      this.settings.savePreference("Start", "No");
      this.settings.stopKeyguardService();
    }
  }
}
