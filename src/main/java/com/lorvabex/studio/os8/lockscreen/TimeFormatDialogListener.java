/*
 * Stores the tapped row index as the TimeFormat preference, so row 1 saves "1" for 24-hour. It
 * then closes the dialog.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.DialogInterface;

class TimeFormatDialogListener
  implements DialogInterface.OnClickListener
{
  final TimeFormatClickListener owner;
  
  TimeFormatDialogListener(TimeFormatClickListener paramTimeFormatClickListener)
  {
    this.owner = paramTimeFormatClickListener;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    this.owner.settings.savePreference("TimeFormat", String.valueOf(which));
    dialog.cancel();
  }
}
