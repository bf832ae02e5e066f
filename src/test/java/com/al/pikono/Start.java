/*
 * Drives one launch from the launcher intent and captures the splash at once and again after five
 * seconds. It then builds whatever activity the splash started, with that same intent, and
 * captures it too. Each capture draws the window's decor view into a bitmap.
 */
package com.al.pikono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: Robolectric plays the device, and each screen shown is saved as a PNG in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		save(splash, "1-launch");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		save(splash, "2-after-5s");
		// This is null when the splash stays on its intro pages, as on a first launch, and then no
		// third image is written.
		Intent next = shadowOf(splash).getNextStartedActivity();
		if (next != null) {
			Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			save(Robolectric.buildActivity(shown, next).setup().get(), "3-next");
		}
	}

	private static void save(Activity activity, String name) throws Exception {
		View window = activity.getWindow().getDecorView();
		// The decor view has its size after setup(), and native graphics mode makes draw produce
		// real pixels.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if target/
		// does not exist.
		String path = "target/" + name + ".png";
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(path + ": " + activity.getClass().getSimpleName());
	}
}
