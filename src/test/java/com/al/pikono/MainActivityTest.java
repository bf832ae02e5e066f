/*
 * Robolectric tests of MainActivity: the gallery order comes from file modification times, the
 * banner's place is checked in the layout AddsClass builds, and GridViewAdapter.reverse is checked
 * on its own.
 */
package com.al.pikono;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void galleryShowsPicturesNewestFirst() throws Exception {
		// A fresh Robolectric application starts with an empty pictures folder, so the first
		// launch shows no items.
		assertEquals(0, ((GridView) launch().findViewById(R.id.gridview)).getCount());

		File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Each width is also the file name and the modification time: 10 gives 1,000,000 ms and 30
		// gives 3,000,000 ms. Sorted oldest first and then reversed, that reads 30, 20, 10.
		int[] widths = { 10, 30, 20 };
		for (int width : widths) {
			File file = new File(dir, width + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				Bitmap.createBitmap(width, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Files are written in the order 10, 30, 20, so the expected order can only come from
			// these explicit times.
			file.setLastModified(width * 100000L);
		}
		// A second launch is needed because onCreate reads the folder only once.
		GridView grid = (GridView) launch().findViewById(R.id.gridview);
		assertEquals(3, grid.getCount());
		int[] newestFirst = { 30, 20, 10 };
		for (int i = 0; i < 3; i++) {
			ImageView item = (ImageView) grid.getChildAt(i);
			// Bitmap width identifies which file each cell shows.
			assertEquals(newestFirst[i], ((BitmapDrawable) item.getDrawable()).getBitmap().getWidth());
		}
		// Util.getFilePath is expected to hold the path of the oldest file, 10.png.
		assertEquals(new File(dir, "10.png").getPath(), Util.getFilePath());
	}

	@Test
	public void bannerShowsAtBottomOrTopAndHides() throws Exception {
		MainActivity main = launch();
		ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
		// The two children are the inflated layout and the banner frame, which assertBanner
		// expects to be last.
		assertEquals(2, content.getChildCount());
		assertBanner(content, Gravity.BOTTOM, 0);

		AddsClass adds = new AddsClass(main, main, false);
		// With false the banner goes to the top, and 7 becomes its top margin.
		adds.calladmob(false, 7);
		assertBanner(content, Gravity.TOP, 7);
		adds.hideAdmob();
		// hideAdmob removes only this instance's banner, leaving the bottom one from onCreate.
		assertEquals(2, content.getChildCount());
		assertBanner(content, Gravity.BOTTOM, 0);
	}

	private static void assertBanner(ViewGroup content, int gravity, int topMargin) throws Exception {
		FrameLayout banner = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(gravity, params.gravity);
		assertEquals(topMargin, params.topMargin);
		// adUnitId is a private field with no getter, so it is read by reflection.
		Field adUnitId = AdView.class.getDeclaredField("adUnitId");
		adUnitId.setAccessible(true);
		assertEquals(ApplicationController.admobId, adUnitId.get(banner.getChildAt(0)));
	}

	@Test
	public void reverseSwapsInPlace() {
		// The cases are odd length, even length, empty and a single element; each puts the swap
		// loop's midpoint somewhere different.
		String[][] data = { { "a", "b", "c" }, { "a", "b", "c", "d" }, {}, { "a" } };
		String[][] reversed = { { "c", "b", "a" }, { "d", "c", "b", "a" }, {}, { "a" } };
		for (int i = 0; i < data.length; i++) {
			GridViewAdapter.reverse(data[i]);
			assertArrayEquals(reversed[i], data[i]);
		}
	}
}
