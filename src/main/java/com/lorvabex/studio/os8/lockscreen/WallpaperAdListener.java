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
   * When an ad has loaded, showAd runs on the wallpaper screen.
   */
  public void onAdLoaded()
  {
    this.wallpaper.showAd();
  }
}
