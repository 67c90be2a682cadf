/*
 * Builds the passcode keypad page of the lock screen pager. onCreateView inflates the keypad and
 * hides it when no passcode is set. It stores every key, dot and label view in fields of the
 * owning ScreenActivity, where updatePasscodeDots and the click listeners reach them. Each digit
 * key gets its own listener class, the reset key gets ResetPasscodeClickListener and the clear key
 * gets UnlockClickListener. The activity must be set before onCreateView runs, either through the
 * constructor or through onAttach.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The activity comes in through the constructor, or on attach when the system recreates the
 * fragment. The annotation silences the lint check against constructors with arguments.
 */
@SuppressLint("ValidFragment")
public class PasscodeFragment extends Fragment {

	/**
	 * Owning activity; the views found here are written into its fields, so the fragment and
	 * activity share them.
	 */
	ScreenActivity activity;

	/**
	 * The system uses this no-argument form when recreating the fragment; activity is then filled
	 * in by onAttach.
	 */
	public PasscodeFragment() {
	}

	public PasscodeFragment(ScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host is cast directly, so hosting this fragment in any other activity throws
		// ClassCastException here.
		activity = (ScreenActivity) context;
	}

	/**
	 * An instance method rather than a static factory: the new fragment is bound to this
	 * fragment's activity.
	 */
	public PasscodeFragment newInstance() {

		PasscodeFragment f = new PasscodeFragment(activity);

		return f;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// Inflated with a null root, so the root's layout parameters are not resolved against the
		// pager.
		View container = inflater.inflate(R.layout.passcode, null);

		// A value of "NO" or the default "0" hides the whole keypad; any other value shows it.
		if (activity.getPreference("SetPasscode").toString()
				.equalsIgnoreCase("NO")
				|| activity.getPreference("SetPasscode").toString()
						.equalsIgnoreCase("0")) {
			container.setVisibility(container.GONE);
		}

		else {

			container.setVisibility(container.VISIBLE);
		}

		// These assignments replace the activity's fields each time the view is created, so after
		// a recreation they refer to the newest views.
		activity.key1Layout = (RelativeLayout) container
				.findViewById(R.id.rlno1);
		activity.key2Layout = (RelativeLayout) container
				.findViewById(R.id.rlno2);
		activity.key3Layout = (RelativeLayout) container
				.findViewById(R.id.rlno3);
		activity.key4Layout = (RelativeLayout) container
				.findViewById(R.id.rlno4);
		activity.key5Layout = (RelativeLayout) container
				.findViewById(R.id.rlno5);
		activity.key6Layout = (RelativeLayout) container
				.findViewById(R.id.rlno6);
		activity.key7Layout = (RelativeLayout) container
				.findViewById(R.id.rlno7);
		activity.key8Layout = (RelativeLayout) container
				.findViewById(R.id.rlno8);
		activity.key9Layout = (RelativeLayout) container
				.findViewById(R.id.rlno9);
		activity.key0Layout = (RelativeLayout) container
				.findViewById(R.id.rlno0);
		activity.resetLayout = (RelativeLayout) container
				.findViewById(R.id.rlreset);
		activity.clearLayout = (RelativeLayout) container
				.findViewById(R.id.rlclear);

		// The four dots show entry progress; updatePasscodeDots fills them and removePasscodeDot
		// opens them, by position.
		activity.passDot1 = (ImageView) container.findViewById(R.id.pass1);
		activity.passDot2 = (ImageView) container.findViewById(R.id.pass2);
		activity.passDot3 = (ImageView) container.findViewById(R.id.pass3);
		activity.passDot4 = (ImageView) container.findViewById(R.id.pass4);

		activity.digit0Label = (TextView) container
				.findViewById(R.id.txt_num0);
		activity.digit1Label = (TextView) container
				.findViewById(R.id.txt_num1);
		activity.digit2Label = (TextView) container
				.findViewById(R.id.txt_num2);
		activity.digit3Label = (TextView) container
				.findViewById(R.id.txt_num3);
		activity.digit4Label = (TextView) container
				.findViewById(R.id.txt_num4);
		activity.digit5Label = (TextView) container
				.findViewById(R.id.txt_num5);
		activity.digit6Label = (TextView) container
				.findViewById(R.id.txt_num6);
		activity.digit7Label = (TextView) container
				.findViewById(R.id.txt_num7);
		activity.digit8Label = (TextView) container
				.findViewById(R.id.txt_num8);
		activity.digit9Label = (TextView) container
				.findViewById(R.id.txt_num9);
		activity.enterPasswordText = (TextView) container
				.findViewById(R.id.txt_enter_password);

		// Each call loads second.otf from assets again, so a separate Typeface is created for
		// every label.
		activity.enterPasswordText.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit0Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit1Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit2Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit3Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit4Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit5Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit6Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit7Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit8Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));
		activity.digit9Label.setTypeface(ScreenActivity.loadSecondFont(activity.getApplicationContext()));

		// Kept in the activity's field; the activity's vibrateIfEnabled fetches its own Vibrator
		// instead.
		activity.vibrator = (Vibrator) activity.getApplicationContext()
				.getSystemService(Context.VIBRATOR_SERVICE);

		// Reset returns the pager to page 1 when nothing is entered and otherwise clears the
		// entry.
		activity.resetLayout.setOnClickListener(new ResetPasscodeClickListener(PasscodeFragment.this));		
		activity.clearLayout.setOnClickListener(new UnlockClickListener(PasscodeFragment.this));


		// One listener class per digit key, each given this fragment to reach the activity's
		// shared fields.
		activity.key1Layout.setOnClickListener(new Digit1Listener(PasscodeFragment.this));
		activity.key2Layout.setOnClickListener(new Digit2Listener(PasscodeFragment.this));
		
		activity.key3Layout.setOnClickListener(new Digit3Listener(PasscodeFragment.this));
		
		activity.key4Layout.setOnClickListener(new Digit4Listener(PasscodeFragment.this));
		

				
		activity.key5Layout.setOnClickListener(new Digit5Listener(PasscodeFragment.this));
		

		activity.key6Layout.setOnClickListener(new Digit6Listener(PasscodeFragment.this));
		
		

		activity.key7Layout.setOnClickListener(new Digit7Listener(PasscodeFragment.this));
		

		activity.key8Layout.setOnClickListener(new Digit8Listener(PasscodeFragment.this));
		
				

		activity.key9Layout.setOnClickListener(new Digit9Listener(PasscodeFragment.this));

		

		activity.key0Layout.setOnClickListener(new Digit0Listener(PasscodeFragment.this));
		
		
		return container;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
