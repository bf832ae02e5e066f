// Stand-in for the AdMob SDK's AdSize, which is not served here: only the banner size AddsClass asks for.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
