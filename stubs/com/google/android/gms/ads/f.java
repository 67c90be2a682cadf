/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (no ad server is reachable here), under
 * the name the app calls. No ad ever loads, so its listener is never called and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class f {

	public f(Context context) {
	}

	/** Takes the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Requests an ad; with no ad server, none loads. */
	public void a(b_2 request) {
	}

	/** Takes the listener told once an ad has loaded. */
	public void a(AdListener listener) {
	}

	/** Whether an ad has loaded: never, here. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad; there is none to show. */
	public void b() {
	}
}
