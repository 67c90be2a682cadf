package com.lorvabex.studio.os8.lockscreen;

import android.view.View;

class PasscodeDigitClickListener implements View.OnClickListener {

	PasscodeDigitClickListener(CPass passActivity) {
		pass = passActivity;
	}

	@Override
	public void onClick(View view) {
		// Takes a digit only while fewer than four are entered. For example, "12" becomes "120",
		// and the entry is checked only when the done key is pressed.
		if (pass.passcode.length() <= 3) {
			pass.passcode += "0";
			CPass.updateDisplay(pass, pass.passcode);
		}
	}

	final CPass pass;
}
