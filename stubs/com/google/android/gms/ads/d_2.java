/*
 * Stand-in for the Google Mobile Ads SDK's ad request builder, under the name the app calls.
 */
package com.google.android.gms.ads;

public class d_2 {

	/** Builds the request. */
	public b_2 a() {
		return new b_2();
	}
}
