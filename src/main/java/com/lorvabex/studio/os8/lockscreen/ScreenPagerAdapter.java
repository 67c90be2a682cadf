/*
 * Supplies the lock screen pager's two pages, both built around the shared ScreenActivity.
 * Position 0 is the passcode page and any other position is the clock page.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.support.v4.app.Fragment;

public class ScreenPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
  final ScreenActivity activity;
  
  public ScreenPagerAdapter(ScreenActivity screenActivity, android.support.v4.app.FragmentManager manager)
  {
    super(manager);
    this.activity = screenActivity;
  }
  
  public Fragment getItem(int position)
  {
    if (position == 0) {
      return new PasscodeFragment(this.activity).newInstance();
    }
    return new ClockFragment(this.activity).copy();
  }
  
  public int getCount()
  {
    // Fixed at 2. UnlockClickListener depends on index 1 being the clock page.
    return 2;
  }
}
