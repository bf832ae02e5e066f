package com.al.pikono;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Holds the splash image over a ViewPager of intro pages until the first launch has been recorded.
 */
public class SplashActivity extends Activity{
	static Button nextButton;
	ViewPager viewPager;
	int page=0;
	public static SessionManager sm;

	ImageAdapter adapter ;
	ImageView splashImageView ;
	Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		sm = new SessionManager(getApplicationContext());
		nextButton=findViewById(R.id.button_next);
		splashImageView = findViewById(R.id.imageView_splash);
		//Hide the next button until the user reaches the last page
		nextButton.setVisibility(View.INVISIBLE);

		viewPager=findViewById(R.id.view_pager);

		adapter=new ImageAdapter(this,nextButton);
		viewPager.setAdapter(adapter);

		//After 5 seconds open the MainActivity, or on the first launch hide the splash image and show the pages


		handler = new Handler(); 
		// Removed in onDestroy, so it does not run after the next button or back has finished this activity.
		handler.postDelayed(new Runnable() { 
			public void run() { 
				// A stored "qwe" means the intro was seen, so it goes straight to MainActivity;
				// otherwise the marker is written and the intro pages stay visible.
				if(sm.get_first().compareTo("qwe")==0){
					Intent in=new Intent(getApplicationContext(), MainActivity.class);
					startActivity(in);
					finish();
				}
				else{
					sm.set_first("qwe");
					splashImageView.setVisibility(View.GONE);
				}
			} 
		}, 5000);

		// Add the onClickListener for moving to the MainActivity after clicking next button
		nextButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0){
				Intent main=new Intent(getApplicationContext(),MainActivity.class);
				startActivity(main);
				finish();
			}
		});
	}

	// If the user press back, we open the MainActivity and finish this one
	@Override
	public void onBackPressed() {
		Intent main=new Intent(getApplicationContext(),MainActivity.class);
		startActivity(main);
		finish();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// Change the visibility of the button
	@SuppressWarnings("deprecation")
	public void next(){
		// The button appears only once page index 3 or later is current.
		if(viewPager.getCurrentItem()>=3){
			nextButton.setVisibility(View.VISIBLE);

		}
	}

}
