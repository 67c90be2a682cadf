/*
 * Saves the selected wallpaper's resource id as decimal text under imageid, then finishes the
 * wallpaper screen.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class WallpaperSaveListener
  implements View.OnClickListener
{
  final iSetwallpaper wallpaper;
  
  WallpaperSaveListener(iSetwallpaper paramiSetwallpaper)
  {
    this.wallpaper = paramiSetwallpaper;
  }
  
  public void onClick(View paramView)
  {
    this.wallpaper.savePreference("imageid", String.valueOf(this.wallpaper.selectedId));
    this.wallpaper.finish();
  }
}
