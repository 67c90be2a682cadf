/*
 * Keeps the system keyguard off while it runs and listens for screen off and on with a
 * ScreenReeiver registered in code. onCreate sets both up, and onDestroy undoes them, so stopping
 * the service brings the system keyguard back and screen events stop reaching the receiver.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps the lock coming back: while it runs, the system keyguard stays disabled and a
 * ScreenReeiver hears screen off and on, which the system delivers only to receivers registered
 * in code.
 */
public class KeyguardService extends Service {

	private ScreenReeiver screenReceiver;
	private KeyguardManager.KeyguardLock keyguardLock;

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started and stopped, never bound.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock("IN");
		// The keyguard stays disabled only as long as this lock object is held, which is why it is
		// kept in a field until onDestroy.
		keyguardLock.disableKeyguard();

		screenReceiver = new ScreenReeiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenReceiver);
		// Both steps of onCreate are reversed here.
		keyguardLock.reenableKeyguard();
		super.onDestroy();
	}
}
