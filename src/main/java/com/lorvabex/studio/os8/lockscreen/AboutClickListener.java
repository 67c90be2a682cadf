/*
 * Shows the app's about dialog when its view is clicked, with the app icon, the app name as title,
 * the about text and an OK button that only closes it.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.AlertDialog;
import android.view.View;

class AboutClickListener
  implements View.OnClickListener
{
  final Setting settings;
  
  AboutClickListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    // The builder takes Setting as its context, so the dialog belongs to that activity's window.
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.settings);
    localBuilder.setIcon(R.drawable.ic_launcher);
    localBuilder.setTitle(R.string.app_name);
    localBuilder.setMessage(R.string.about_text);
    localBuilder.setPositiveButton(android.R.string.ok, null);
    localBuilder.create().show();
  }
}
