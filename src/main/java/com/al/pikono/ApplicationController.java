/*
 * Holds the AdMob ad unit IDs; AddsClass reads the banner one.
 */
package com.al.pikono;

public class ApplicationController {

 
  public static final String admobId = "YOUR_ADMOB_BANNER_ID";
  public static final String admobIdIntersitial = "YOUR_ADMOB_INTERSTITIAL_ID";
}
