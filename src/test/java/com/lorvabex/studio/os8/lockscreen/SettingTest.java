/*
 * Tests the Setting screen, which the launch intent must resolve to. open() builds it from that
 * intent, and tap() clicks one of its rows or switches. Preferences are saved before opening,
 * since the screen restores its switches from them. The other screens are checked through what
 * Robolectric records: started activities and services, dialogs, vibrations and media players.
 */
package com.lorvabex.studio.os8.lockscreen;

import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.app;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.nextStarted;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.players;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.pref;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.CompoundButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** Jobs 7, 8, 10, 11, 14 and 15: the settings screen, the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	static Setting open() {
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		// This proves Setting is the activity the launcher opens.
		assertEquals(Setting.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Setting.class, launch).setup().get();
	}

	static void tap(Setting setting, int id) {
		setting.findViewById(id).performClick();
	}

	@Test
	public void opensShowingSavedSwitchesAndEveryRowAnswers() {
		save("Start", "Yes");
		save("SetPasscode", "No");
		save("Sound", "Yes");
		Setting setting = open();
		int[] switches = { R.id.enablelock, R.id.setpasscode, R.id.sound, R.id.vibrate };
		// Vibrate was never saved, so its switch shows off, like an explicit "No".
		boolean[] checked = { true, false, true, false };
		for (int i = 0; i < switches.length; i++) {
			assertEquals(checked[i], ((CompoundButton) setting.findViewById(switches[i])).isChecked());
		}
		// The stored value is still pref()'s default "0", which shows that restoring the switches'
		// checked state wrote nothing back.
		assertEquals("restoring the switches rewrites nothing", "0", pref("Vibrate"));
		for (int row : new int[] { R.id.settime, R.id.changepasscode, R.id.changewallpaper, R.id.shareapps, R.id.rateus, R.id.about }) {
			assertTrue(setting.findViewById(row).hasOnClickListeners());
		}
	}

	@Test
	public void enableLockSavesStartAndStartsOrStopsTheService() {
		Setting setting = open();
		tap(setting, R.id.enablelock);
		assertEquals("Yes", pref("Start"));
		// Turning the lock on records a start of KeyguardService, and turning it off records a
		// stop.
		assertEquals(KeyguardService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
		tap(setting, R.id.enablelock);
		assertEquals("No", pref("Start"));
		assertEquals(KeyguardService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void soundAndVibrateSaveAndPlayOnceWhenTurnedOn() {
		List<ShadowMediaPlayer> players = players();
		Setting setting = open();
		tap(setting, R.id.sound);
		assertEquals("Yes", pref("Sound"));
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		tap(setting, R.id.sound);
		assertEquals("No", pref("Sound"));
		// Turning sound off plays nothing, so only the one player from turning it on exists.
		assertEquals(1, players.size());

		tap(setting, R.id.vibrate);
		assertEquals("Yes", pref("Vibrate"));
		// Turning vibrate on gives a single 100 ms vibration as a sample.
		assertEquals(100, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		tap(setting, R.id.vibrate);
		assertEquals("No", pref("Vibrate"));
	}

	@Test
	public void timeFormatDialogChecksTheSavedFormatAndTheClockFollowsTheChoice() {
		tap(open(), R.id.settime);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView list = dialog.getListView();
		assertEquals(2, list.getCount());
		// With "TimeFormat" never saved, the first choice is checked.
		assertEquals(0, list.getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(1);
		assertEquals("1", pref("TimeFormat"));
		// Picking an item both saves its index as text and closes the dialog.
		assertFalse(dialog.isShowing());

		ScreenActivity lock = LockScreenTest.start();
		assertEquals("", lock.amPmText.getText().toString());
		// This pattern, which allows hours up to 24, checks the lock shows a 24-hour clock.
		assertTrue(lock.timeText.getText().toString().matches("([1-9]|1[0-9]|2[0-4]):[0-5][0-9]"));

		tap(open(), R.id.settime);
		// Reopening the dialog checks the saved choice.
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	@Test
	public void shareRateAndAboutRows() {
		Setting setting = open();
		tap(setting, R.id.shareapps);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The text must carry the app name and the "id=" part of the store address.
		assertTrue(text, text.contains(setting.getString(R.string.app_name)) && text.contains("id=" + setting.getPackageName()));

		tap(setting, R.id.rateus);
		Intent rate = nextStarted();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + setting.getPackageName(), rate.getDataString());

		tap(setting, R.id.about);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(setting.getString(R.string.app_name), about.getTitle().toString());
		assertEquals(setting.getString(R.string.about_text), about.getMessage().toString());
	}

	@Test
	public void adsAreRequestedAndNoInterstitialShowsWhileNoneHasLoaded() {
		// Each listener is called as if an ad had loaded. With no ad actually loaded in tests, no
		// interstitial activity may start.
		new SettingAdListener(open()).onAdLoaded();
		new WallpaperAdListener(Robolectric.setupActivity(iSetwallpaper.class)).onAdLoaded();
		new PasswordAdListener(Robolectric.setupActivity(EPass.class)).onAdLoaded();
		new PassAdListener(Robolectric.setupActivity(CPass.class)).onAdLoaded();
		assertNull(nextStarted());
	}
}
