package com.al.pikono;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * editor and pref are static, so each new SessionManager replaces them for all instances.
 */
@SuppressLint("CommitPrefEdits")
public class SessionManager {
	
	// Context
	public Context _context;
	
	// Shared pref mode
	public static final int PRIVATE_MODE = Context.MODE_PRIVATE;
	
	// Sharedpref file name
	private static final String PREF_NAME = "com.al.pikono";
	
	
	// Shared Preferences key for the first launch flag
	public static final String first="asd";
	
	// Shared Preferences reference
	public static  SharedPreferences pref;
	
	// Editor reference for Shared preferences
	public static SharedPreferences.Editor editor;
	
	// Constructor
	public SessionManager(Context context){
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}
	
	

	/**
	 * commit writes synchronously; set_first stores the given value under the key held in the
	 * field first.
	 */
	public  void set_first(String first){
		editor.putString(SessionManager.first, first);
				
		// commit changes
		editor.commit();
		

	}
	public  String get_first(){

		// Returns the default when nothing has been stored, so only a stored "qwe" counts as a
		// launch already seen.
		return pref.getString(SessionManager.first, "asd");

	}

}
