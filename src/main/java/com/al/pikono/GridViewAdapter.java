/*
 * Adapter that shows one full-size image per file path, in reverse of the order passed in. The
 * constructor reverses both arrays in place, so the caller's arrays end up reversed too. The item
 * count comes from filepath alone. Each getView builds a new ImageView without reusing
 * convertView, decodes the file at its own pixel size, and stores the path in Util.
 */
package com.al.pikono;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import java.io.File;

@SuppressLint("NewApi")
public class GridViewAdapter extends BaseAdapter {
	
	private String[] filepath;
	private String[] filename;
	private static LayoutInflater inflater=null;
	private Activity activity;
	
	public GridViewAdapter( Activity activity,String[] filepath, String[] filename) {
		this.activity = activity;
		this.filepath = filepath;
		this.filename = filename;
		Log.d("GridViewAdapter file path", ""+filepath);
		inflater = (LayoutInflater)this.activity.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			reverse(filepath);
			reverse(filename);
			
	}

	/**
	 * Swaps from both ends toward the middle: [a,b,c] swaps 0 and 2 to give [c,b,a], then stops at
	 * left=right=1. Arrays of length 0 or 1 are left unchanged.
	 */
	public static void reverse(String[] data) {
		int left = 0;
		int right = data.length - 1;

		// reverse data while there are still 2 or more elements left
		while( left < right ) {
		    // swap elements and move in towards the middle
		    String temp = data[left];
		    data[left] = data[right];
		    data[right] = temp;
		    left++;
		    right--; 
		}
	}
	@Override
	public int getCount() {
		return filepath.length;
	}
	@Override
	public Object getItem(int position) {
		// Returns the position, not the file path.
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView= new ImageView(activity);
		File file=new File(filepath[position]);
		Log.d("getView filepath", ""+filepath[position]);
		// Overwritten on every call, so Util holds the path of the last view built, which may not
		// be the one on screen.
		Util.setFilePath(""+filepath[position]);
		Log.d("util path", ""+ Util.getFilePath());
		Uri uri=Uri.fromFile(file);
		Log.d("uri", ""+uri);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Turns off density scaling, so the bitmap keeps the file's pixel size.
		opt.inScaled=false;
		Bitmap myBitmap= BitmapFactory.decodeFile(file.getAbsolutePath(),opt);
		imageView.setScaleType(ScaleType.FIT_CENTER);
		LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT
				);
		imageView.setLayoutParams(lp);
		imageView.setImageBitmap(myBitmap);
		return imageView;
	}

	

}
