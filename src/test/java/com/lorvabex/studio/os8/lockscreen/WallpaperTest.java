/*
 * Robolectric tests that open the wallpaper picker from Setting, choose or skip a gallery image,
 * save it, and check the stored "imageid" preference and the lock screen background.
 */
package com.lorvabex.studio.os8.lockscreen;

import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.colour;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.pref;
import static com.lorvabex.studio.os8.lockscreen.LockScreenTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: Setting's "change wallpaper" row, iSetwallpaper and its gallery. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Taps the change-wallpaper row on a new Setting screen, then returns the iSetwallpaper
	 * activity that tap started.
	 */
	static iSetwallpaper openPicker() {
		SettingTest.tap(SettingTest.open(), R.id.changewallpaper);
		return PasscodeSetupTest.follow(iSetwallpaper.class);
	}

	@Test
	public void aTappedWallpaperIsPreviewedSavedAndShownOnTheLock() {
		iSetwallpaper picker = openPicker();
		Gallery gallery = (Gallery) picker.findViewById(R.id.gallery1);
		assertEquals(9, gallery.getCount());
		// Position 5 is zero-based, so it is the sixth image, a6, and the click below uses the
		// same position.
		assertEquals(colour(R.drawable.a6), shown((ImageView) gallery.getAdapter().getView(5, null, gallery)));
		gallery.performItemClick(null, 5, 5);
		assertEquals(colour(R.drawable.a6), shown(picker.preview));
		picker.findViewById(R.id.setwallpaper).performClick();
		// The preference stores the drawable resource id as a decimal string.
		assertEquals(String.valueOf(R.drawable.a6), pref("imageid"));
		assertTrue(picker.isFinishing());
		// A lock screen started after saving must read the saved preference to show a6.
		assertEquals(colour(R.drawable.a6), shown(LockScreenTest.start().backgroundImage));
	}

	@Test
	public void savingWithoutATapStoresTheFirstWallpaper() {
		openPicker().findViewById(R.id.setwallpaper).performClick();
		// With no tap, saving stores a1, the first image.
		assertEquals(String.valueOf(R.drawable.a1), pref("imageid"));
	}
}
