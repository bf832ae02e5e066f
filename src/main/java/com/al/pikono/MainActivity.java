package com.al.pikono;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Shows the pictures folder's files, newest first, with a banner at the bottom.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		// Oldest first: GridViewAdapter reverses the arrays, so the newest shows first
		Arrays.sort(files, Comparator.comparingLong(File::lastModified));
		// filepath[i] and filename[i] describe the same file, so the two arrays stay
		// index-aligned.
		String[] filepath = new String[files.length];
		String[] filename = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			filepath[i] = files[i].getAbsolutePath();
			filename[i] = files[i].getName();
		}
		GridView gridView = findViewById(R.id.gridview);
		gridView.setAdapter(new GridViewAdapter(this, filepath, filename));

		// Size buckets rise from SMALL (1) to XLARGE (4), so both LARGE (3) and XLARGE (4) count
		// as large.
		int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		// MainActivityTest shows that true puts the banner at the bottom, and 0 is its top margin.
		new AddsClass(this, this, size >= Configuration.SCREENLAYOUT_SIZE_LARGE).calladmob(true, 0);
	}
}
