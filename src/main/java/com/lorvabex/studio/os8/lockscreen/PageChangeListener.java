/*
 * Unlocks the lock screen when its pager is swiped to page 0 and no passcode is set, playing the
 * unlock sound if enabled before finishing ScreenActivity.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// swiping to the first page unlocks when no passcode is set
		if (position == 0) {

			// getPreference returns "0" for a key never saved, so an unset preference counts as no
			// passcode, the same as "NO".
			if (activity.getPreference("SetPasscode").toString()
					.equalsIgnoreCase("NO")
					|| activity.getPreference("SetPasscode").toString()
							.equalsIgnoreCase("0")) {
				activity.playSoundIfEnabled();
				activity.finish();
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	PageChangeListener(ScreenActivity screenActivity) {
		activity = screenActivity;
	}

	final ScreenActivity activity;
}
