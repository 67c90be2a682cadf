/*
 * Full-screen lock screen that hosts its pages in a ViewPager. onCreate hides the system bars and
 * shows the carrier name and battery state. It then loads the wallpaper chosen in preferences,
 * starts KeyguardService and opens the pager on page 1. Swiping to page 0 unlocks through
 * PageChangeListener when no passcode is set. The keypad views live in fields filled by
 * PasscodeFragment. updatePasscodeDots fills dots as the entry grows and, at four characters,
 * compares enteredPasscode with the saved passcode. Back presses are swallowed, and the immersive
 * flags are reapplied whenever the window regains focus.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.romainpiel.shimmer.ShimmerTextView;

public class ScreenActivity extends android.support.v4.app.FragmentActivity {

	/**
	 * Creates a new Typeface from assets on every call; nothing is cached.
	 */
	public static Typeface loadSecondFont(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "second.otf");
	}

	public static Typeface loadFirstFont(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "first.otf");
	}

	/**
	 * Draws only the dot at the new length's position, so it expects one call per added digit;
	 * length 0 opens all four. For example, going from "12" to "123" fills passDot3. At length 4
	 * it compares enteredPasscode, not the argument, with the saved "Passcode", ignoring case.
	 */
	final void updatePasscodeDots(String tempString) {
		Log.i("String Lenght", String.valueOf(tempString.length()));
		if (tempString.length() == 0) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.openpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot1.setImageBitmap(newR1BackgroundBitmap);
				passDot2.setImageBitmap(newR1BackgroundBitmap);
				passDot3.setImageBitmap(newR1BackgroundBitmap);
				passDot4.setImageBitmap(newR1BackgroundBitmap);
			} catch (Exception e) {
				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}
		}
		// Lengths above 4 match no branch and change nothing.
		if (tempString.length() == 1) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.feelpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot1.setImageBitmap(newR1BackgroundBitmap);
			} catch (Exception e) {

				// Any failure while drawing clears the entry and redraws the dots from empty.
				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 2) {

			try {
				Drawable d = getResources().getDrawable(
						R.drawable.feelpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot2.setImageBitmap(newR1BackgroundBitmap);
			} catch (Exception e) {

				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 3) {

			try {
				Drawable d = getResources().getDrawable(
						R.drawable.feelpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot3.setImageBitmap(newR1BackgroundBitmap);
			} catch (Exception e) {
				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 4) {

			try {
				Drawable d = getResources().getDrawable(
						R.drawable.feelpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot4.setImageBitmap(newR1BackgroundBitmap);
			} catch (Exception e) {
				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

			// A saved passcode that was never set reads "0", which a four-character entry cannot
			// equal.
			if (enteredPasscode.equalsIgnoreCase(getPreference("Passcode"))) {

				// A correct entry finishes the activity, which dismisses the lock screen.
				finish();

			} else {
				try {

					Animation shake = AnimationUtils.loadAnimation(this,
							R.anim.shake);
					findViewById(R.id.shakelayout).startAnimation(shake);
					// Clearing after the shake re-enters this method with length 0, which opens
					// all four dots again.
					enteredPasscode = "";
					updatePasscodeDots(enteredPasscode);

				} catch (Exception e) {

					enteredPasscode = "";
					updatePasscodeDots(enteredPasscode);
				}

			}

		}
	}

	/**
	 * Undoes the last digit: it opens the dot at the current length's position and drops the last
	 * character of enteredPasscode. For example, "123" opens passDot3 and leaves "12". An empty
	 * string matches no branch, so nothing changes.
	 */
	final void removePasscodeDot(String tempString) {

		if (tempString.length() == 1) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.openpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot1.setImageBitmap(newR1BackgroundBitmap);
				enteredPasscode = enteredPasscode.substring(0,
						enteredPasscode.length() - 1);
			} catch (Exception e) {

				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 2) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.openpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot2.setImageBitmap(newR1BackgroundBitmap);
				enteredPasscode = enteredPasscode.substring(0,
						enteredPasscode.length() - 1);
			} catch (Exception e) {

				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 3) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.openpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot3.setImageBitmap(newR1BackgroundBitmap);
				enteredPasscode = enteredPasscode.substring(0,
						enteredPasscode.length() - 1);
			} catch (Exception e) {

				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
		if (tempString.length() == 4) {
			try {
				Drawable d = getResources().getDrawable(
						R.drawable.openpass);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				passDot4.setImageBitmap(newR1BackgroundBitmap);
				enteredPasscode = enteredPasscode.substring(0,
						enteredPasscode.length() - 1);
			} catch (Exception e) {

				enteredPasscode = "";
				updatePasscodeDots(enteredPasscode);
			}

		}
	}

	ShimmerTextView shimmerText;
	com.romainpiel.shimmer.Shimmer shimmerAnimator;
	TextView timeText;
	TextView dayText;
	TextView amPmText;

	ImageView backgroundImage;
	ImageView batteryImage;
	TextView networkText;
	TextView batteryText;

	/**
	 * Characters typed so far; cleared by reset, by a wrong four-digit entry, or after a drawing
	 * failure.
	 */
	String enteredPasscode = "";

	TextView digit1Label;
	TextView digit2Label;
	TextView digit3Label;
	TextView digit4Label;
	TextView digit5Label;
	TextView digit6Label;
	TextView digit7Label;
	TextView digit8Label;
	TextView digit9Label;
	TextView digit0Label;
	TextView unusedText1;
	TextView unusedText2;
	TextView unusedText3;
	TextView enterPasswordText;
	ImageView passDot1;
	ImageView passDot2;
	ImageView passDot3;
	ImageView passDot4;

	ViewPager viewPager;
	ScreenPagerAdapter pagerAdapter;

	BroadcastReceiver timeTickReceiver;

	/**
	 * Created with the activity, registered in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver batteryReceiver = new BatteryLevelReceiver(
			ScreenActivity.this);

	/**
	 * Filled by PasscodeFragment.onCreateView, so these stay null until that page's view is
	 * created.
	 */
	RelativeLayout key1Layout;
	RelativeLayout key2Layout;
	RelativeLayout key3Layout;
	RelativeLayout key4Layout;
	RelativeLayout key5Layout;
	RelativeLayout key6Layout;
	RelativeLayout key7Layout;
	RelativeLayout key8Layout;
	RelativeLayout key9Layout;
	RelativeLayout key0Layout;
	RelativeLayout clearLayout;
	RelativeLayout resetLayout;

	Vibrator vibrator;

	/**
	 * Sticky immersive mode hides the bars again after a swipe reveals them, and the layout flags
	 * keep the content sized as if the bars were always hidden.
	 */
	private void hideSystemUi() {

		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
								// Set the content to appear under the
								// system bars so that the
								// content doesn't resize when
								// the system bars hide and show.
								| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								// Hide navigation bar
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

								// Hide status bar
								| View.SYSTEM_UI_FLAG_FULLSCREEN);

	}

	/**
	 * Reads the shared "pref" file; a missing key returns the string "0", which callers treat as
	 * unset or "no".
	 */
	public String getPreference(String name) {

		SharedPreferences preference = getSharedPreferences("pref",
				Context.MODE_PRIVATE);
		return preference.getString(name, "0");

	}

	/**
	 * Vibrates for 100 ms only when the Vibrate preference equals "Yes", ignoring case.
	 */
	protected void vibrateIfEnabled() {

		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		if (getPreference("Vibrate").toString().equalsIgnoreCase("Yes")) {

			v.vibrate(100);

		}

	}

	AudioManager audioManager;

	/**
	 * Creates a player per call and releases it when playback completes; create can return null,
	 * in which case nothing plays.
	 */
	protected void playSoundIfEnabled() {

		if (getPreference("Sound").toString().equalsIgnoreCase("Yes")) {
			MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sound);

			if (mediaPlayer != null) {
				mediaPlayer.setOnCompletionListener(MediaPlayer::release);
				mediaPlayer.start();

			}
		}
	}

	/**
	 * Left empty so the back key cannot dismiss the lock screen.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideSystemUi();

		setContentView(R.layout.activity_main);

		backgroundImage = (ImageView) findViewById(R.id.img_background);

		batteryImage = (ImageView) findViewById(R.id.img_battery);
		networkText = (TextView) findViewById(R.id.txt_mobilenetwork);
		batteryText = (TextView) findViewById(R.id.txt_battery);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		networkText.setText(telephonyManager.getNetworkOperatorName()
				.toString());
		networkText.setTypeface(loadSecondFont(getApplicationContext()));

		// The battery broadcast is sticky, so registering delivers the current state at once and
		// the battery views fill immediately.
		registerReceiver(batteryReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		batteryText.setTypeface(loadSecondFont(getApplicationContext()));

		// A saved resource id under "imageid" takes priority; otherwise the image at "ImagePath"
		// is decoded. With neither saved, both read "0": the first test fails, "0" is not "", and
		// the built-in a9 drawable is shown.
		if (!getPreference("imageid").equalsIgnoreCase("0")) {
			// parseInt throws NumberFormatException if a non-numeric value was saved under this
			// key.
			int imageid = Integer.parseInt(getPreference("imageid"));
			// loading the chosen wallpaper resource as a drawable
			Drawable d = getResources().getDrawable(imageid);

			// converting drawable object to bitmap for image view
			Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();

			// assign converted bitmap to image view
			backgroundImage.setImageBitmap(newR1BackgroundBitmap);
		} else if (!getPreference("ImagePath").equalsIgnoreCase("")) {

			String imagePath = getPreference("ImagePath");
			if (imagePath.equals("0")) {
				Drawable d = getResources().getDrawable(R.drawable.a9);
				Bitmap newR1BackgroundBitmap = ((BitmapDrawable) d).getBitmap();
				backgroundImage.setImageBitmap(newR1BackgroundBitmap);
			} else {
				// decodeFile returns null for an unreadable path, which leaves the image view
				// empty.
				backgroundImage.setImageBitmap(BitmapFactory
						.decodeFile(imagePath));

			}

		}

		viewPager = (ViewPager) findViewById(R.id.view_pager);
		audioManager = (AudioManager) getBaseContext()
				.getSystemService(Context.AUDIO_SERVICE);

		startService(new Intent(this, KeyguardService.class));

		pagerAdapter = new ScreenPagerAdapter(ScreenActivity.this, getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);
		// Starting on page 1 puts page 0 one swipe away, and reaching it unlocks when no passcode
		// is set.
		viewPager.setCurrentItem(1);

		viewPager.setOnPageChangeListener(new PageChangeListener(
				ScreenActivity.this));

	}

	@Override
	public void onDestroy() {
		// Both receivers are unregistered before super.onDestroy runs.
		unregisterReceiver(batteryReceiver);
		unregisterReceiver(timeTickReceiver);
		super.onDestroy();
	}

	/**
	 * Focus can return with the bars showing, so the immersive flags are applied again each time
	 * it does.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
			hideSystemUi();
	}

}
