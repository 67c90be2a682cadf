/*
 * Opens the iSetwallpaper picker from the settings screen on a click.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.view.View;

class OpenWallpaperListener
  implements View.OnClickListener
{
  final Setting settings;
  
  OpenWallpaperListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.settings.getApplicationContext(), iSetwallpaper.class);
    this.settings.startActivity(localIntent);
    // Passing 0 for both animations suppresses the enter and exit transition, so the picker
    // appears at once.
    this.settings.overridePendingTransition(0, 0);
  }
}
