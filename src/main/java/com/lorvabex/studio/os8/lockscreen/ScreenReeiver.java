/*
 * Shows the lock screen in response to system broadcasts and tracks whether the screen is on.
 * Screen-off sets screenOn to false and launches ScreenActivity in a new task without animation.
 * Screen-on sets screenOn back to true. Boot completion disables the system keyguard and launches
 * the lock screen. After any broadcast, a fresh CallStateListener replaces the previous one on the
 * telephony service.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class ScreenReeiver extends BroadcastReceiver {
	/**
	 * Static, so the value is shared by every instance in the process; set false on screen-off and
	 * true on screen-on.
	 */
	public static boolean screenOn = true;

	/**
	 * Static so that a later broadcast, handled by another instance, can stop the previous
	 * listener.
	 */
	static CallStateListener callStateListener;

	Context context = null;

	@Override
	public void onReceive(Context context, Intent intent) {

		this.context = context;

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			screenOn = false;
			Intent in = new Intent(context, ScreenActivity.class);

			// NEW_TASK is required to start an activity from a receiver's context, which is not an
			// activity.
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_NO_ANIMATION);
			context.startActivity(in);

		}

		else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

			screenOn = true;
			Intent activityIntent = new Intent(context, ScreenActivity.class);
			activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_NO_ANIMATION);

		}

		else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

			KeyguardManager mKM = (KeyguardManager) context
					.getSystemService(Context.KEYGUARD_SERVICE);
			// Disables the system keyguard so that only this app's lock screen appears after boot.
			KeyguardManager.KeyguardLock mKL = mKM.newKeyguardLock("IN");
			mKL.disableKeyguard();
			Intent in = new Intent(context, ScreenActivity.class);

			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_NO_ANIMATION);
			context.startActivity(in);

		}

		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Each broadcast's call-state listener replaces the one before, so one listens at a time.
		if (callStateListener != null) {
			manager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		}
		callStateListener = new CallStateListener(ScreenReeiver.this);
		manager.listen(callStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);
	}
}
