/*
 * Tests setting a passcode from end to end: Setting's switch opens EPass, four digits and done
 * open CPass, and a matching entry there saves the passcode so the lock screen accepts it.
 * follow() builds each next screen from the exact intent that was started, so the "Passcode" extra
 * reaches CPass. type() turns a key string into taps. The tests also check the paths that must
 * save nothing.
 */
package com.lorvabex.studio.os8.lockscreen;

import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.colour;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.nextStarted;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.pref;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.save;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the passcode switch and row of Setting, EPass and CPass. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeSetupTest {

	static <T extends Activity> T follow(Class<T> screen) {
		Intent intent = nextStarted();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building from the recorded intent keeps its extras; CPass needs the "Passcode" extra for
		// its comparison.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void type(Activity screen, String keys) {
		for (char key : keys.toCharArray()) {
			// 'C' taps clear and 'D' taps done. A digit d taps the view named "key" + d. Any other
			// character finds no id and no view, so only digits, C and D may be passed.
			int id = key == 'C' ? R.id.key_clear : key == 'D' ? R.id.key_done
					: screen.getResources().getIdentifier("key" + key, "id", screen.getPackageName());
			screen.findViewById(id).performClick();
		}
	}

	/** Setting's passcode switch turned on, then EPass given the keys. */
	static EPass enter(String keys) {
		SettingTest.tap(SettingTest.open(), R.id.setpasscode);
		EPass enter = follow(EPass.class);
		type(enter, keys);
		return enter;
	}

	@Test
	public void theConfirmedPasscodeIsSavedAndThenUnlocks() {
		EPass enter = enter("5870");
		// Four digits fill the fourth dot.
		assertEquals(colour(R.drawable.feelpass), shown((ImageView) enter.findViewById(R.id.pass4)));
		type(enter, "D");
		assertTrue(enter.isFinishing());
		CPass confirm = follow(CPass.class);
		type(confirm, "5870D");
		assertTrue(confirm.isFinishing());
		// Both keys were written by CPass's commit before it finished.
		assertEquals("5870", pref("Passcode"));
		assertEquals("Yes", pref("SetPasscode"));

		ScreenActivity lock = LockScreenTest.start();
		lock.viewPager.setCurrentItem(0);
		assertFalse(lock.isFinishing());
		// The saved digits, typed on the lock screen's pad, unlock it.
		LockScreenTest.tap(lock, R.id.rlno5, R.id.rlno8, R.id.rlno7, R.id.rlno0);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void aShortEntryOrAMismatchSavesNothing() {
		// Three digits then done: no CPass is started and the entry empties.
		EPass enter = enter("123D");
		assertFalse(enter.isFinishing());
		assertNull(nextStarted());
		assertEquals("", enter.passwordInput);
		assertEquals(colour(R.drawable.openpass), shown((ImageView) enter.findViewById(R.id.pass1)));
		// The fifth digit, 9, is ignored once four are held.
		type(enter, "12349");
		assertEquals("1234", enter.passwordInput);
		type(enter, "C");
		assertEquals("", enter.passwordInput);

		type(enter, "1234D");
		CPass confirm = follow(CPass.class);
		// "1239" does not match "1234", so CPass clears its entry and stays open.
		type(confirm, "1239D");
		assertFalse(confirm.isFinishing());
		assertEquals("", confirm.passcode);
		type(confirm, "D");
		assertFalse(confirm.isFinishing());
		// "0" is pref()'s default, so neither key was ever written.
		assertEquals("0", pref("Passcode"));
		assertEquals("0", pref("SetPasscode"));
	}

	@Test
	public void switchOffClearsThePasscodeAndTheChangeRowOpensEPass() {
		save("SetPasscode", "Yes");
		save("Passcode", "1234");
		Setting setting = SettingTest.open();
		SettingTest.tap(setting, R.id.setpasscode);
		// Turning the switch off writes "No" and an empty passcode, not a removal of the keys.
		assertEquals("No", pref("SetPasscode"));
		assertEquals("", pref("Passcode"));
		SettingTest.tap(setting, R.id.changepasscode);
		// The change row opens EPass directly, with no confirmation of the old passcode.
		follow(EPass.class);
	}
}
