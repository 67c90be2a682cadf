/*
 * Opens a single-choice dialog for the clock format. The preselected row is the one whose index
 * equals the stored TimeFormat value.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.AlertDialog;
import android.view.View;

class TimeFormatClickListener
  implements View.OnClickListener
{
  final Setting settings;
  
  TimeFormatClickListener(Setting paramSetting)
  {
    this.settings = paramSetting;
  }
  
  public void onClick(View paramView)
  {
    CharSequence[] arrayOfCharSequence = { "12 Hours Format", "24 Hours Format" };
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.settings);
    localBuilder.setIcon(R.drawable.ic_launcher);
    localBuilder.setTitle("Time Formate");
    // Integer.parseInt throws NumberFormatException unless TimeFormat holds an integer string. Row
    // 0 is 12-hour and row 1 is 24-hour, matching the "0" and "1" that ClockFragment tests.
    localBuilder.setSingleChoiceItems(arrayOfCharSequence, Integer.parseInt(this.settings.getPreference("TimeFormat")), new TimeFormatDialogListener(this));
    localBuilder.create().show();
  }
}
