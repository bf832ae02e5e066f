/*
 * Builds an AdMob smart banner inside a new FrameLayout and adds it over the activity's existing
 * content, pinned to the top or bottom. hideAdmob detaches that frame, so it needs calladmob to
 * have run and attached the frame first. Any exception thrown while building or attaching the
 * banner is caught and dropped.
 */
package com.al.pikono;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AddsClass {
	Context context;
	Activity activity;
	String TAG="ChartBoast";
	FrameLayout adLayout,inMobiAdLayout;
	
	AdView adMobAdView;
	
	boolean isLargeScreen=false;
	
	public AddsClass(Context mContext,Activity mActivity,boolean isLarge)
	{
		isLargeScreen = isLarge;
		context = mContext;
		activity = mActivity;
	}
	public void hideAdmob()
	{
		ViewGroup parent = (ViewGroup) inMobiAdLayout.getParent();
		parent.removeView(inMobiAdLayout);
		

	}
	
	public void calladmob(boolean isBottom,int npadding)
	{
		try{
	
		inMobiAdLayout = new FrameLayout(activity);
		inMobiAdLayout.setForegroundGravity(Gravity.BOTTOM);
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
	 
		// The top margin applies in both positions, so a bottom banner is not moved up by it.
		adParams.setMargins(0, npadding, 0, 0);
		
		if(isBottom)
			adParams.gravity = Gravity.BOTTOM;	
		
		else
			adParams.gravity=Gravity.TOP;
		
		adMobAdView = new AdView(context);
		adMobAdView.setAdUnitId(ApplicationController.admobId);
		adMobAdView.setAdSize(AdSize.SMART_BANNER);
		adMobAdView.loadAd(new AdRequest.Builder().build());
		inMobiAdLayout.addView(adMobAdView);
		
		// addContentView places the frame over the current layout rather than replacing it.
		activity.addContentView(inMobiAdLayout,adParams);
		
		inMobiAdLayout.setVisibility(View.VISIBLE);
		
		}catch(Exception E)
		{
			
		}
	}
	
}
