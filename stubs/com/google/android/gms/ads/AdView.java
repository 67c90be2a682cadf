/*
 * Stand-in for the Google Mobile Ads SDK's banner view (no ad server is reachable here), under the
 * name the app calls. It is a View so a layout can hold it; no banner ever loads into it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Requests a banner; with no ad server, none arrives. */
	public void a(b_2 request) {
	}
}
