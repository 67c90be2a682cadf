/*
 * Stand-in for the Google Mobile Ads SDK's ad listener, under the name the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Called once an ad has loaded. */
	public void a() {
	}
}
