/*
 * Opens the EPass activity from the settings screen on a click.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.view.View;

class OpenPasscodeListener
  implements View.OnClickListener
{
  final Setting settings;
  
  OpenPasscodeListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.settings.getApplicationContext(), EPass.class);
    this.settings.startActivity(localIntent);
    // Passing 0 for both animations suppresses the enter and exit transition for this switch of
    // screens.
    this.settings.overridePendingTransition(0, 0);
  }
}
