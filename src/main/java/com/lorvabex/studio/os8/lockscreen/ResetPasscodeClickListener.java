/*
 * Handles the keypad's reset key: with no digits entered it scrolls the pager back to page 1,
 * otherwise it empties the entered passcode and redraws all dots as open.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class ResetPasscodeClickListener implements View.OnClickListener {

	ResetPasscodeClickListener(PasscodeFragment passcodeFragment) {
		fragment = passcodeFragment;
	}

	@Override
	public void onClick(View view) {
		// An empty entry means there is nothing to clear, so the key navigates away from the
		// keypad instead.
		if (fragment.activity.enteredPasscode.equalsIgnoreCase("")) {

			fragment.activity.viewPager.setCurrentItem(1);
		}

		else {

			fragment.activity.enteredPasscode = "";
			fragment.activity
					.updatePasscodeDots(fragment.activity.enteredPasscode);

		}
	}

	final PasscodeFragment fragment;
}
