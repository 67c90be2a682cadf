/*
 * Runs the first step of setting a passcode: the keypad collects digits into passwordInput, and
 * the done key calls submitPassword. Four digits start CPass with the digits as an extra; anything
 * shorter is cleared so it can be typed again. onPasswordChanged is static because CPass draws its
 * dots through it on the same layout. An interstitial ad is requested in onCreate, and
 * handleAdEvent shows it only once it has loaded.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * First step of setting the passcode: takes four digits and hands them to CPass to be confirmed.
 */
public class EPass extends Activity {

	/**
	 * The order matters: the dot at index i shows filled once the entry has more than i digits.
	 */
	private static final int[] DOT_IDS = { R.id.pass1, R.id.pass2, R.id.pass3, R.id.pass4 };

	private InterstitialAd interstitialAd;

	/**
	 * Digits typed so far; the key listeners append to it, at most four.
	 */
	String passwordInput = "";

	/**
	 * Fills one dot for each digit of the entry and empties the rest. CPass shares the layout and
	 * draws its dots here too.
	 */
	static void onPasswordChanged(Activity screen, String entry) {
		// For example, entry "58" fills pass1 and pass2 and leaves pass3 and pass4 open. An empty
		// entry opens all four, and an entry longer than four simply fills all four.
		for (int i = 0; i < DOT_IDS.length; i++) {
			((ImageView) screen.findViewById(DOT_IDS[i]))
					.setImageResource(i < entry.length() ? R.drawable.feelpass : R.drawable.openpass);
		}
	}

	/**
	 * Four digits go on to CPass; a shorter entry is dropped and typed again.
	 */
	void submitPassword(String password) {
		// Only exactly four digits pass. For example, "123" is dropped and the dots are emptied.
		if (password.length() == 4) {
			// CPass compares its own entry against this "Passcode" extra.
			startActivity(new Intent(this, CPass.class).putExtra("Passcode", password));
			// Finishing removes this step from the back stack, so leaving CPass does not return to
			// an old entry.
			finish();
		} else {
			passwordInput = "";
			onPasswordChanged(this, passwordInput);
		}
	}

	public void handleAdEvent() {
		// The ad loads asynchronously from the request made in onCreate; before that this call
		// does nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newpasscode);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.fullscreen));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// The listener is given this activity so its callbacks can reach handleAdEvent.
		interstitialAd.setAdListener(new PasswordAdListener(this));

		findViewById(R.id.key0).setOnClickListener(new PasswordKey0Listener(this));
		findViewById(R.id.key1).setOnClickListener(new PasswordKey1Listener(this));
		findViewById(R.id.key2).setOnClickListener(new PasswordKey2Listener(this));
		findViewById(R.id.key3).setOnClickListener(new PasswordKey3Listener(this));
		findViewById(R.id.key4).setOnClickListener(new PasswordKey4Listener(this));
		findViewById(R.id.key5).setOnClickListener(new PasswordKey5Listener(this));
		findViewById(R.id.key6).setOnClickListener(new PasswordKey6Listener(this));
		findViewById(R.id.key7).setOnClickListener(new PasswordKey7Listener(this));
		findViewById(R.id.key8).setOnClickListener(new PasswordKey8Listener(this));
		findViewById(R.id.key9).setOnClickListener(new PasswordKey9Listener(this));
		findViewById(R.id.key_clear).setOnClickListener(new PasswordClearListener(this));
		findViewById(R.id.key_done).setOnClickListener(new PasswordSubmitListener(this));
	}
}
