/*
 * Opens this app's listing in the store when its view is clicked, building the address from
 * Setting's package name.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsClickListener
  implements View.OnClickListener
{
  final Setting settings;
  
  RateUsClickListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    // Opens this app's page in the store app.
    Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.settings.getPackageName()));
    // If no installed app handles the market scheme, startActivity throws
    // ActivityNotFoundException.
    this.settings.startActivity(localIntent);
  }
}
