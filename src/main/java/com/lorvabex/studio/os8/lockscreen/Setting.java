/*
 * Settings screen for the lock screen. It loads banner and interstitial ads, sets four switches
 * from saved preferences, and gives each switch and row its own listener class holding this
 * activity. Preferences share the "pref" file that ScreenActivity reads, with "Yes" meaning on.
 * Helpers here save and read values, start or stop KeyguardService, and play a sound or vibrate as
 * configured.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.SwitchCompat;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Setting extends android.support.v7.app.AppCompatActivity {

	SwitchCompat enableSwitch;
	SwitchCompat passcodeSwitch;
	SwitchCompat soundSwitch;
	SwitchCompat vibrateSwitch;
	RelativeLayout changePasscodeLayout;
	RelativeLayout changeWallpaperLayout;
	RelativeLayout shareAppsLayout;
	RelativeLayout rateUsLayout;
	RelativeLayout aboutLayout;
	RelativeLayout setTimeLayout;
	/**
	 * Loaded in setupAds; showInterstitialAd shows it only after loading has finished.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Must run after setContentView, because it looks up the banner view in the inflated layout.
	 */
	private void setupAds() {

		AdView adView = (AdView) findViewById(R.id.adView);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.fullscreen));

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitialAd.loadAd(adRequest);

		// SettingAdListener is given this activity and receives the interstitial's ad events.
		interstitialAd.setAdListener(new SettingAdListener(this));

	}

	/**
	 * commit writes synchronously, so a saved value is on disk before this method returns.
	 */
	public void savePreference(String name, String value) {

		SharedPreferences preference = getSharedPreferences("pref",
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = preference.edit();

		editor.putString(name, value);

		editor.commit();

	}

	/**
	 * Unset keys return "0", which the switch setup treats as off because it is not "Yes".
	 */
	public String getPreference(String name) {

		SharedPreferences preference = getSharedPreferences("pref",
				Context.MODE_PRIVATE);
		return preference.getString(name, "0");

	}

	public void stopKeyguardService() {

		stopService(new Intent(Setting.this, KeyguardService.class));

	}

	public void startKeyguardService() {

		startService(new Intent(Setting.this, KeyguardService.class));

	}

	protected void vibrateIfEnabled() {

		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		if (getPreference("Vibrate").toString().equalsIgnoreCase("Yes")) {

			v.vibrate(100);

		}

	}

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
	 * Does nothing while the interstitial is still loading, so callers need no check.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting);
		setupAds();
		enableSwitch = (SwitchCompat) findViewById(R.id.enablelock);
		passcodeSwitch = (SwitchCompat) findViewById(R.id.setpasscode);
		soundSwitch = (SwitchCompat) findViewById(R.id.sound);
		vibrateSwitch = (SwitchCompat) findViewById(R.id.vibrate);

		changePasscodeLayout = (RelativeLayout) findViewById(R.id.changepasscode);
		changeWallpaperLayout = (RelativeLayout) findViewById(R.id.changewallpaper);
		shareAppsLayout = (RelativeLayout) findViewById(R.id.shareapps);
		rateUsLayout = (RelativeLayout) findViewById(R.id.rateus);
		aboutLayout = (RelativeLayout) findViewById(R.id.about);
		setTimeLayout = (RelativeLayout) findViewById(R.id.settime);

		// Only "Yes", in any case, turns a switch on; "0", "No" or anything else leaves it off.
		// Checked states are set before the listeners are attached, so these initial values do not
		// trigger them.
		if (getPreference("Start").equalsIgnoreCase("Yes")) {
			enableSwitch.setChecked(true);
		} else {
			enableSwitch.setChecked(false);
		}

		if (getPreference("SetPasscode").equalsIgnoreCase("Yes")) {
			passcodeSwitch.setChecked(true);
		} else {
			passcodeSwitch.setChecked(false);
		}

		if (getPreference("Sound").equalsIgnoreCase("Yes")) {
			soundSwitch.setChecked(true);
		} else {
			soundSwitch.setChecked(false);
		}
		if (getPreference("Vibrate").equalsIgnoreCase("Yes")) {
			vibrateSwitch.setChecked(true);
		} else {
			vibrateSwitch.setChecked(false);
		}

		// Each switch and row gets its own listener class, constructed with this activity.
		enableSwitch.setOnCheckedChangeListener(new StartCheckListener(
				Setting.this));

		passcodeSwitch
				.setOnCheckedChangeListener(new PasscodeCheckListener(
						Setting.this));
		soundSwitch.setOnCheckedChangeListener(new SoundCheckListener(
				Setting.this));
		vibrateSwitch.setOnCheckedChangeListener(new VibrateCheckListener(
				Setting.this));
		setTimeLayout.setOnClickListener(new TimeFormatClickListener(
				Setting.this));
		changePasscodeLayout.setOnClickListener(new OpenPasscodeListener(
				Setting.this));
		changeWallpaperLayout
				.setOnClickListener(new OpenWallpaperListener(Setting.this));
		shareAppsLayout.setOnClickListener(new ShareAppsClickListener(
				Setting.this));
		rateUsLayout.setOnClickListener(new RateUsClickListener(Setting.this));
		aboutLayout.setOnClickListener(new AboutClickListener(Setting.this));

	}

}
