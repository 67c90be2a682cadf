package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.AdListener;

class WallpaperAdListener extends AdListener
{
  final iSetwallpaper wallpaper;
  
  WallpaperAdListener(iSetwallpaper paramiSetwallpaper)
  {
    this.wallpaper = paramiSetwallpaper;
  }
  
  /**
   * When a() is called, showAd runs on the wallpaper screen.
   */
  public void a()
  {
    this.wallpaper.showAd();
  }
}
