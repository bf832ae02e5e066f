/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.al.pikono;

import android.app.Application;

public class MainApplication extends Application {
	
	  @Override
	    public void onCreate() {
	        super.onCreate();
	    }

}
