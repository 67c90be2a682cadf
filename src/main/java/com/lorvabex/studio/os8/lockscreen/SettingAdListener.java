package com.lorvabex.studio.os8.lockscreen;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener
{
  final Setting settings;
  
  SettingAdListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  /**
   * When an ad has loaded, the settings screen's interstitial is shown.
   */
  public void onAdLoaded()
  {
    this.settings.showInterstitialAd();
  }
}
