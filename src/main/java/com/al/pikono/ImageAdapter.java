/*
 * Feeds a ViewPager four full-screen intro images, building each page's ImageView only when the
 * pager asks and removing it when the pager drops it. The pager's primary-page callback hands
 * control back to SplashActivity.
 */
package com.al.pikono;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

/**
 * One ImageView per intro page; each change of the page shown calls SplashActivity.next().
 */
public class ImageAdapter extends PagerAdapter {
	/**
	 * The array length sets the page count, so four entries mean pages 0 to 3.
	 */
	private int[] images = { R.drawable.page1, R.drawable.page2, R.drawable.page3, R.drawable.page4 };
	private SplashActivity activity;

	public ImageAdapter(SplashActivity activity, Button nextButton) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so an identity check is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
		// FIT_XY stretches the image to fill the page and ignores its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(images[position]);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// ViewPager can call this again for a page it already shows, so next() may run more than
		// once per page.
		activity.next();
	}
}
