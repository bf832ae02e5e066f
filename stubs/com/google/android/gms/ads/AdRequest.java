// Stand-in for the AdMob SDK's AdRequest, which is not served here: a request with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
