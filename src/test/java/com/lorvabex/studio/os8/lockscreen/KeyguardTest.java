/*
 * Contains Robolectric tests that the lock comes back after screen off, boot and phone calls.
 * Robolectric only records services that are started or stopped, so the tests read those records.
 * Where a running service is needed, they build KeyguardService themselves from the recorded
 * intent. Broadcasts go through LockScreenTest.broadcast, which runs the receivers before it
 * returns.
 */
package com.lorvabex.studio.os8.lockscreen;

import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.app;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.broadcast;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.nextStarted;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;

/** Jobs 8 and 9: KeyguardService, ScreenReeiver and CallStateListener bring the lock back. */
@RunWith(RobolectricTestRunner.class)
public class KeyguardTest {

	static boolean keyguardEnabled() {
		KeyguardManager manager = (KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE);
		// The lock comes from the test's own call with its own tag. The check depends on the
		// shadow reporting the state that the service's disable and re-enable calls set.
		ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(manager.newKeyguardLock("test"));
		return lock.isEnabled();
	}

	static void assertLockStartedInNewTask() {
		Intent started = nextStarted();
		assertEquals(ScreenActivity.class.getName(), started.getComponent().getClassName());
		// The new-task flag is required because the start comes from a service or receiver, not
		// from an activity.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void whileTheServiceRunsScreenOffStartsTheLock() {
		Setting setting = SettingTest.open();
		SettingTest.tap(setting, R.id.enablelock);
		Intent started = shadowOf(app()).getNextStartedService();
		// create runs onCreate, which disables the keyguard and registers the screen receiver.
		// startCommand passes flags 0 and start id 1.
		ServiceController<KeyguardService> service = Robolectric.buildService(KeyguardService.class, started).create().startCommand(0, 1);
		assertFalse(keyguardEnabled());
		broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		assertLockStartedInNewTask();

		SettingTest.tap(setting, R.id.enablelock);
		assertEquals("No", pref("Start"));
		assertEquals(KeyguardService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		// stopService is only recorded, so destroy must run onDestroy by hand. That unregisters
		// the receiver, which is why the later screen off starts nothing.
		service.destroy();
		assertTrue(keyguardEnabled());
		broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		assertNull(nextStarted());
	}

	@Test
	public void bootDisablesTheKeyguardAndStartsTheLockThenCallsStopAndRestartTheService() {
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertFalse(keyguardEnabled());
		assertLockStartedInNewTask();
		// A second boot sets up call listening again. The loop below still expects each call state
		// to record exactly one start or stop.
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

		TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		// The order ringing, idle, offhook covers both directions: idle must start the service,
		// and the other two states must stop it.
		int[] states = { TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_IDLE, TelephonyManager.CALL_STATE_OFFHOOK };
		for (int state : states) {
			shadowOf(telephony).setCallState(state);
			Intent service = state == TelephonyManager.CALL_STATE_IDLE
					? shadowOf(app()).getNextStartedService() : shadowOf(app()).getNextStoppedService();
			assertEquals("call state " + state, KeyguardService.class.getName(), service.getComponent().getClassName());
		}
		// Only the last broadcast's listener hears the calls.
		assertNull(shadowOf(app()).getNextStoppedService());
	}
}
