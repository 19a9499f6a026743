/*
 * Stand-in for the ad service's AdRequest, which is not served: a request that AdView.loadAd
 * takes, with nothing in it.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
