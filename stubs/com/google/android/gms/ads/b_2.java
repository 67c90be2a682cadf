/*
 * Stand-in for the Google Mobile Ads SDK's ad request, under the name the app calls.
 */
package com.google.android.gms.ads;

public class b_2 {
}
