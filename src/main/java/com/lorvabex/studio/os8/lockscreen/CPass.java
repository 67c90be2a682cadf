/*
 * Runs the second, confirming step of setting a passcode on the same keypad layout that EPass
 * uses. Each key listener is given this activity and works on passcode. updateDisplay redraws the
 * dots through EPass's shared method. The done key reaches checkPasscode, which compares the entry
 * with the "Passcode" extra that EPass put on the starting intent. An interstitial ad is requested
 * in onCreate, and showAd shows it only once it has loaded.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Second step of setting the passcode: the digits typed in EPass must be typed again before they
 * are saved.
 */
public class CPass extends Activity {

	private InterstitialAd interstitialAd;

	/**
	 * Digits typed so far; the key listeners append to it, at most four.
	 */
	String passcode = "";

	static void updateDisplay(CPass pass, String entry) {
		EPass.onPasswordChanged(pass, entry);
	}

	/**
	 * A match with the digits from EPass saves them as the passcode and turns it on; anything
	 * else saves nothing and empties the entry.
	 */
	void checkPasscode(String entry) {
		// The comparison runs on the typed entry against the extra. If the intent has no extra,
		// equals gets null and returns false, so nothing is saved. For example, EPass sends
		// "5870": typing "5870" saves it, while "1239" clears the entry.
		if (entry.equals(getIntent().getStringExtra("Passcode"))) {
			// commit writes synchronously, so a lock screen started right after finish already
			// reads the new passcode and the "Yes" switch.
			getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
					.putString("Passcode", entry).putString("SetPasscode", "Yes").commit();
			finish();
		} else {
			// The field is emptied before the redraw, so all four dots go back to open.
			passcode = "";
			updateDisplay(this, passcode);
		}
	}

	public void showAd() {
		// The ad loads asynchronously from the request made in onCreate. Until it has loaded, this
		// does nothing, and the ad is not shown later on its own.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newpasscode);
		((TextView) findViewById(R.id.txt_enter_password)).setText(R.string.confirm_passcode);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.fullscreen));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The listener receives this activity so that its callbacks can reach showAd.
		interstitialAd.setAdListener(new PassAdListener(this));

		findViewById(R.id.key0).setOnClickListener(new PasscodeDigitClickListener(this));
		findViewById(R.id.key1).setOnClickListener(new PassDigit1Listener(this));
		findViewById(R.id.key2).setOnClickListener(new PassDigit2Listener(this));
		findViewById(R.id.key3).setOnClickListener(new PassDigit3Listener(this));
		findViewById(R.id.key4).setOnClickListener(new PassDigit4Listener(this));
		findViewById(R.id.key5).setOnClickListener(new PinKey5Listener(this));
		findViewById(R.id.key6).setOnClickListener(new PinKey6Listener(this));
		findViewById(R.id.key7).setOnClickListener(new PinKey7Listener(this));
		findViewById(R.id.key8).setOnClickListener(new PinKey8Listener(this));
		findViewById(R.id.key9).setOnClickListener(new PassDigit9Listener(this));
		findViewById(R.id.key_clear).setOnClickListener(new ClearPassListener(this));
		findViewById(R.id.key_done).setOnClickListener(new PassSubmitListener(this));
	}
}
