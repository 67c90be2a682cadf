/*
 * Refreshes the clock page on each ACTION_TIME_TICK, which arrives once a minute. It rewrites the
 * time, AM/PM and date views that ClockFragment stored on the ScreenActivity, using the fragment's
 * formatting rules. TimeFormat is read again on every tick, so a changed setting takes effect at
 * the next minute.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class TimeTickReceiver extends BroadcastReceiver
{
  /**
   * The owning fragment. Its activity field must be set, because every view and preference used
   * here is reached through it.
   */
  final ClockFragment fragment;
  
  TimeTickReceiver(ClockFragment clockFragment)
  {
    this.fragment = clockFragment;
  }
  
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // Any other action is ignored.
    if (paramIntent.getAction().equals(Intent.ACTION_TIME_TICK))
    {
      Calendar localCalendar = Calendar.getInstance();
      Date localDate = new Date();
      int hour = localCalendar.get(Calendar.HOUR);
      int minute = localCalendar.get(Calendar.MINUTE);
      int amPm = localCalendar.get(Calendar.AM_PM);
      String dayOfMonth = String.valueOf(localCalendar.get(Calendar.DAY_OF_MONTH));
      String hourString = String.valueOf(hour);
      String minuteString = String.valueOf(minute);
      if (minuteString.length() < 2) {
        minuteString = "0" + minuteString;
      }
      if (hourString.length() < 2) {
        hourString = "0" + hourString;
      }
      // Both fonts are loaded and applied again on every tick.
      this.fragment.activity.timeText.setTypeface(ScreenActivity.loadFirstFont(this.fragment.activity.getApplicationContext()));
      this.fragment.activity.dayText.setTypeface(ScreenActivity.loadSecondFont(this.fragment.activity.getApplicationContext()));
      // Value "0" gives 12-hour text, so 13:05 shows "1:05" and "PM". A value other than "0" or
      // "1" leaves the time and AM/PM text unchanged.
      if (this.fragment.activity.getPreference("TimeFormat").equalsIgnoreCase("0"))
      {
        String timeString = new SimpleDateFormat("h:mm").format(localDate);
        String amPmString = new SimpleDateFormat("a").format(localDate);
        this.fragment.activity.amPmText.setText(String.valueOf(amPmString));
        this.fragment.activity.timeText.setText(timeString);
      }
      if (this.fragment.activity.getPreference("TimeFormat").equalsIgnoreCase("1"))
      {
        Date currentDate = new Date();
        // "H" gives hours 0 to 23, so just after midnight shows "0:00".
        String timeString = new SimpleDateFormat("H:mm").format(currentDate);
        this.fragment.activity.amPmText.setText("");
        this.fragment.activity.timeText.setText(timeString);
      }
      // Full weekday name, comma, full month name, then the day number, matching the fragment's
      // date line.
      String monthString = new SimpleDateFormat("MMMMMMMMM").format(localCalendar.getTime());
      String dayString = new SimpleDateFormat("EEEE").format(localDate);
      this.fragment.activity.dayText.setText(dayString + ", " + monthString + " " + dayOfMonth);
    }
  }
}
