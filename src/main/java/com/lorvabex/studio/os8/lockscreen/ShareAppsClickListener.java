/*
 * Shares a short text about the app through the system chooser when its view is clicked.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.view.View;

class ShareAppsClickListener
  implements View.OnClickListener
{
  final Setting settings;
  
  ShareAppsClickListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    // Offers a text naming the app and its store page to any app that takes plain text.
    Intent localIntent = new Intent(Intent.ACTION_SEND);
    localIntent.setType("text/plain");
    // share_text is formatted with the package name as its argument, so the text can carry the
    // store address.
    localIntent.putExtra(Intent.EXTRA_TEXT, this.settings.getString(R.string.share_text, this.settings.getPackageName()));
    // The chooser always shows a picker titled share_title, even when a default app for text
    // exists.
    this.settings.startActivity(Intent.createChooser(localIntent, this.settings.getString(R.string.share_title)));
  }
}
