/*
 * Tests ScreenActivity and holds the helpers the other test classes import: preference access,
 * activity start, image identification, sound capture and broadcast delivery. Each test saves
 * preferences first and then builds a fresh screen with start(), because the screen reads its
 * settings when it is set up. Later changes reach the screen only through broadcasts such as a
 * time tick. Shown images are identified by comparing centre pixels, so two drawables count as the
 * same when their centre pixels match.
 */
package com.lorvabex.studio.os8.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Jobs 1 to 6: the lock screen, started as ScreenReeiver starts it. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static void save(String name, String value) {
		app().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(name, value).commit();
	}

	static String pref(String name) {
		// The default "0" marks a key that was never written; several tests assert it to prove
		// nothing was saved.
		return app().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(name, "0");
	}

	static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}

	static ScreenActivity start() {
		// The new-task flag matches how ScreenReeiver starts the screen. setup() carries it
		// through create, start, resume and visible.
		Intent intent = new Intent(app(), ScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
	}

	/** The centre pixel of what an image view shows. */
	static int shown(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// This compares with colour(), which reads the same point of the drawable decoded from
		// resources.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	static int colour(int drawable) {
		Bitmap bitmap = BitmapFactory.decodeResource(app().getResources(), drawable);
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** Plays every sound the app asks for and collects the players. */
	static List<ShadowMediaPlayer> players() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Every data source gets a 100 ms duration with no preparation delay, so the shadow player
		// can prepare and start whatever sound is requested.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Each created player is added to the list, so its size counts how many sounds were asked
		// for.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		return players;
	}

	static void broadcast(Intent intent) {
		app().sendBroadcast(intent);
		// Running the main looper's queue delivers the broadcast to the receivers before the
		// caller's assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(ScreenActivity activity, int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	@Test
	public void opensFullScreenOnTheClockPageWithWallpaperCarrierAndBattery() {
		save("imageid", String.valueOf(R.drawable.a3));
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
		ScreenActivity activity = start();

		// The saved "imageid" wins over the fallbacks exercised in the next test.
		assertEquals(colour(R.drawable.a3), shown(activity.backgroundImage));
		assertEquals("Carrier", activity.networkText.getText().toString());
		// Page 1 is the clock and page 0 is the keypad, which later tests swipe to.
		assertEquals(1, activity.viewPager.getCurrentItem());
		// Opening the lock screen also starts KeyguardService.
		assertEquals(KeyguardService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

		// The level is 30 and "plugged" is absent, so 30 falls in the band that shows battery2.
		broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30));
		assertEquals(colour(R.drawable.battery2), shown(activity.batteryImage));
		assertEquals("30%", activity.batteryText.getText().toString());
	}

	@Test
	public void wallpaperFallsBackToImagePathThenA9() throws Exception {
		// With neither "imageid" nor "ImagePath" saved, the screen shows a9.
		assertEquals(colour(R.drawable.a9), shown(start().backgroundImage));

		File file = File.createTempFile("wallpaper", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the file's centre pixel matches a5 as decoded from resources.
			// The try block closes the file before the screen reads it.
			BitmapFactory.decodeResource(app().getResources(), R.drawable.a5).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		save("ImagePath", file.getPath());
		assertEquals(colour(R.drawable.a5), shown(start().backgroundImage));
	}

	@Test
	public void batteryIconFollowsBandsAndCharging() {
		ScreenActivity activity = start();
		// The rows probe band edges: 24 gives battery1, 25 gives battery2, 74 gives battery3 and
		// 75 gives battery4. A nonzero "plugged" shows the charging icon even at level 10.
		int[][] bands = { { 24, 0, R.drawable.battery1 }, { 25, 0, R.drawable.battery2 }, { 74, 0, R.drawable.battery3 },
				{ 75, 0, R.drawable.battery4 }, { 10, 1, R.drawable.battery_charging } };
		for (int[] band : bands) {
			broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", band[0]).putExtra("plugged", band[1]));
			assertEquals("level " + band[0], colour(band[2]), shown(activity.batteryImage));
			assertEquals(band[0] + "%", activity.batteryText.getText().toString());
		}
	}

	@Test
	public void clockShowsTwelveHoursThenFollowsTimeFormatOnTick() {
		ScreenActivity activity = start();
		// The twelve-hour format has hours from 1 to 12 with no leading zero.
		assertTrue(activity.timeText.getText().toString().matches("([1-9]|1[0-2]):[0-5][0-9]"));
		assertEquals(new SimpleDateFormat("a").format(new Date()), activity.amPmText.getText().toString());
		assertEquals(new SimpleDateFormat("EEEE, MMMM d").format(new Date()), activity.dayText.getText().toString());

		save("TimeFormat", "1");
		// Blanking the text first proves that the tick, and not the earlier setup, wrote the new
		// time.
		activity.timeText.setText("");
		broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertTrue(activity.timeText.getText().toString().matches("([0-9]|1[0-9]|2[0-3]):[0-5][0-9]"));
		// The twenty-four-hour format leaves the AM/PM label empty.
		assertEquals("", activity.amPmText.getText().toString());
	}

	@Test
	public void twentyFourHourClockShowsZeroHoursJustAfterMidnight() {
		TimeZone zone = TimeZone.getDefault();
		// A zone in which it is now half past midnight.
		TimeZone.setDefault(new SimpleTimeZone(30 * 60000 - (int) (new Date().getTime() % 86400000), "00:30"));
		try {
			save("TimeFormat", "1");
			ScreenActivity activity = start();
			assertEquals("0:30", activity.timeText.getText().toString());
			activity.timeText.setText("");
			broadcast(new Intent(Intent.ACTION_TIME_TICK));
			assertEquals("0:30", activity.timeText.getText().toString());
		} finally {
			// The finally block restores the default zone so later tests do not inherit it.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void swipeUnlocksWithSoundOnlyWithoutPasscode() {
		List<ShadowMediaPlayer> players = players();
		save("Sound", "Yes");
		ScreenActivity activity = start();
		activity.viewPager.setCurrentItem(0);
		// Swiping to page 0 without a passcode finishes the screen and plays the unlock sound.
		assertTrue(activity.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		save("SetPasscode", "Yes");
		activity = start();
		activity.viewPager.setCurrentItem(0);
		assertFalse(activity.isFinishing());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.shakelayout).getVisibility());
		// With a passcode the swipe shows the pad and plays no second sound, so the list stays at
		// one player.
		assertEquals(1, players.size());
	}

	static ScreenActivity padWithPasscode(String passcode) {
		// The preferences are saved before start() because the screen reads them on creation.
		save("SetPasscode", "Yes");
		save("Passcode", passcode);
		ScreenActivity activity = start();
		activity.viewPager.setCurrentItem(0);
		return activity;
	}

	@Test
	public void rightPasscodeUnlocksAndEachDigitFillsADotAndVibrates() {
		save("Vibrate", "Yes");
		ScreenActivity activity = padWithPasscode("1234");
		tap(activity, R.id.rlno1);
		assertEquals(colour(R.drawable.feelpass), shown(activity.passDot1));
		// One digit produces a 100 ms vibration when "Vibrate" is "Yes".
		assertEquals(100, shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		tap(activity, R.id.rlno2, R.id.rlno3);
		assertFalse(activity.isFinishing());
		tap(activity, R.id.rlno4);
		assertTrue(activity.isFinishing());
		// This fifth tap comes after the screen has begun finishing and leaves the entry at
		// "1234".
		tap(activity, R.id.rlno5);
		assertEquals("1234", activity.enteredPasscode);
	}

	@Test
	public void clockAndPadStillWorkAfterTheScreenIsRecreated() {
		save("SetPasscode", "Yes");
		save("Passcode", "1234");
		Intent intent = new Intent(app(), ScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// recreate() replaces the activity, and the test then uses the new instance. The tick and
		// the pad must still reach it, so receivers and listeners are tied to whichever instance
		// is current.
		ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class, intent).setup().recreate().get();
		activity.timeText.setText("");
		broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertFalse(activity.timeText.getText().toString().isEmpty());
		activity.viewPager.setCurrentItem(0);
		tap(activity, R.id.rlno1, R.id.rlno2, R.id.rlno3, R.id.rlno4);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wrongPasscodeShakesAndEmptiesThePad() {
		ScreenActivity activity = padWithPasscode("1234");
		// "1230" has four digits but is wrong: the entry empties, all dots open and the shake
		// layout gets an animation.
		tap(activity, R.id.rlno1, R.id.rlno2, R.id.rlno3, R.id.rlno0);
		assertFalse(activity.isFinishing());
		assertEquals("", activity.enteredPasscode);
		assertEquals(colour(R.drawable.openpass), shown(activity.passDot1));
		assertTrue(activity.findViewById(R.id.shakelayout).getAnimation() != null);
	}

	@Test
	public void deleteDropsLastDigitAndCancelEmptiesThenBothGoBackToTheClock() {
		ScreenActivity activity = padWithPasscode("1234");
		// Trace: 6 and 7 give "67", and clear drops the last digit to leave "6". A second clear
		// empties the entry, and a third clear on the empty entry returns to the clock page.
		tap(activity, R.id.rlno6, R.id.rlno7);
		tap(activity, R.id.rlclear);
		assertEquals("6", activity.enteredPasscode);
		assertEquals(colour(R.drawable.openpass), shown(activity.passDot2));
		assertEquals(colour(R.drawable.feelpass), shown(activity.passDot1));
		tap(activity, R.id.rlclear);
		tap(activity, R.id.rlclear);
		assertEquals(1, activity.viewPager.getCurrentItem());

		activity.viewPager.setCurrentItem(0);
		// Reset empties "89" but stays on the pad; only a reset on an empty entry goes back to
		// page 1.
		tap(activity, R.id.rlno8, R.id.rlno9, R.id.rlreset);
		assertEquals("", activity.enteredPasscode);
		assertEquals(colour(R.drawable.openpass), shown(activity.passDot1));
		assertEquals(0, activity.viewPager.getCurrentItem());
		tap(activity, R.id.rlreset);
		assertEquals(1, activity.viewPager.getCurrentItem());
	}

	@Test
	public void backDoesNothingAndSystemBarsStayHidden() {
		ScreenActivity activity = start();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		// Masking keeps only the two flags checked, so other bits of the visibility do not affect
		// the result.
		assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
				flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
	}
}
