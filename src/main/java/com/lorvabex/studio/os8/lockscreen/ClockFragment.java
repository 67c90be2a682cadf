/*
 * Builds the lock screen's clock page. It inflates the slider layout, hands its time, AM/PM, date
 * and slide-to-unlock views to the owning ScreenActivity, and fills them from the current time.
 * The activity holds those views and the minute receiver, so the TimeTickReceiver registered here
 * later rewrites the same views. The 12-hour or 24-hour choice comes from the activity's
 * TimeFormat preference, which is read again on every build.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity comes in through the constructor, or on attach when the system recreates the
 * fragment. This annotation only silences the lint check against constructors with arguments.
 */
@SuppressLint("ValidFragment")
public class ClockFragment extends Fragment
{
  /**
   * The owner that receives this page's views. It is set by the constructor or by onAttach, and it
   * must be a ScreenActivity.
   */
  ScreenActivity activity;
  
  public ClockFragment()
  {
  }
  
  public ClockFragment(ScreenActivity screenActivity)
  {
    this.activity = screenActivity;
  }
  
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // This overwrites whatever the constructor stored. The cast throws ClassCastException if the
    // fragment is attached to any other kind of context.
    this.activity = (ScreenActivity) context;
  }
  
  /**
   * Returns a new fragment bound to the same activity. ScreenPagerAdapter builds the clock page
   * through this method.
   */
  public ClockFragment copy()
  {
    return new ClockFragment(this.activity);
  }
  
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // With a null parent, the inflater does not apply the root's XML layout parameters. The pager
    // attaches the returned view itself.
    View localView = paramLayoutInflater.inflate(R.layout.slider, null);
    this.activity.shimmerText = ((ShimmerTextView)localView.findViewById(R.id.txt_slidetounlock));
    this.activity.timeText = ((TextView)localView.findViewById(R.id.txt_time));
    this.activity.dayText = ((TextView)localView.findViewById(R.id.txt_day));
    this.activity.amPmText = ((TextView)localView.findViewById(R.id.txtAmPM));
    // A new shimmer animation is created and started on each view build, on text whose font has
    // already been set.
    this.activity.shimmerAnimator = new com.romainpiel.shimmer.Shimmer();
    this.activity.shimmerText.setTypeface(ScreenActivity.loadSecondFont(this.activity.getApplicationContext()));
    this.activity.shimmerAnimator.start(this.activity.shimmerText);
    // TIME_TICK reaches only receivers registered in code, once per minute. Each call here
    // replaces the receiver in timeTickReceiver, so the one before is unregistered first.
    if (this.activity.timeTickReceiver != null) {
      this.activity.unregisterReceiver(this.activity.timeTickReceiver);
    }
    this.activity.timeTickReceiver = new TimeTickReceiver(this);
    this.activity.registerReceiver(this.activity.timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    Date localDate = new Date();
    Calendar localCalendar = Calendar.getInstance();
    int hour = localCalendar.get(Calendar.HOUR);
    int minute = localCalendar.get(Calendar.MINUTE);
    int amPm = localCalendar.get(Calendar.AM_PM);
    // The day of the month is shown unpadded, so the 5th appears as "5".
    String dayOfMonth = String.valueOf(localCalendar.get(Calendar.DAY_OF_MONTH));
    String hourString = String.valueOf(hour);
    String minuteString = String.valueOf(minute);
    if (minuteString.length() < 2) {
      minuteString = "0" + minuteString;
    }
    if (hourString.length() < 2) {
      hourString = "0" + hourString;
    }
    this.activity.timeText.setTypeface(ScreenActivity.loadFirstFont(this.activity.getApplicationContext()));
    this.activity.dayText.setTypeface(ScreenActivity.loadSecondFont(this.activity.getApplicationContext()));
    // This is the default text before the preference checks. "h" gives 1 to 12 without a leading
    // zero and "a" gives the marker, so 13:05 shows "1:05" and "PM". Any TimeFormat other than "0"
    // or "1" keeps this text.
    String timeString = new SimpleDateFormat("h:mm").format(localDate);
    String amPmString = new SimpleDateFormat("a").format(localDate);
    this.activity.amPmText.setText(String.valueOf(amPmString));
    this.activity.timeText.setText(timeString);
    // Value "0" rebuilds the same 12-hour text from a new Date. The result differs only if the
    // minute turned over in between.
    if (this.activity.getPreference("TimeFormat").equalsIgnoreCase("0"))
    {
      Date currentDate = new Date();
      timeString = new SimpleDateFormat("h:mm").format(currentDate);
      amPmString = new SimpleDateFormat("a").format(currentDate);
      this.activity.amPmText.setText(String.valueOf(amPmString));
      this.activity.timeText.setText(timeString);
    }
    if (this.activity.getPreference("TimeFormat").equalsIgnoreCase("1"))
    {
      Date currentDate = new Date();
      // "H" counts hours 0 to 23, so five past midnight shows "0:05". The AM/PM label is emptied.
      timeString = new SimpleDateFormat("H:mm").format(currentDate);
      this.activity.amPmText.setText("");
      this.activity.timeText.setText(timeString);
    }
    // Four or more M letters give the full month name, and EEEE gives the full weekday name. The
    // line reads weekday, comma, month name, then the day number.
    String monthString = new SimpleDateFormat("MMMMMMMMM").format(localCalendar.getTime());
    String dayString = new SimpleDateFormat("EEEE").format(localDate);
    this.activity.dayText.setText(dayString + ", " + monthString + " " + dayOfMonth);
    return localView;
  }
  
  /**
   * Adds nothing to the base behaviour; all view setup happens in onCreateView.
   */
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
  }
}
