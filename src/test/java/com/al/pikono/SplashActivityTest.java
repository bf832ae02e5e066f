/*
 * Robolectric tests of SplashActivity's two paths, chosen by the SessionManager marker. On a first
 * launch it shows a splash for five seconds, then the intro pager, and stores the marker. On later
 * launches it opens MainActivity after five seconds. The Next button and Back both open
 * MainActivity and finish the splash.
 */
package com.al.pikono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/**
	 * Robolectric gives each test a fresh application, so preferences start empty and every test
	 * begins as a first launch unless it sets the marker.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static SplashActivity launch() {
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	private static void waitFiveSeconds() {
		// Advances the paused main looper's clock and runs every task that falls due within five
		// seconds, such as the splash timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	private static void assertOpensMain(SplashActivity splash) {
		// getNextStartedActivity removes the intent it returns, so a second call in the same test
		// sees the next start, or null.
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstLaunchShowsSplashThenFirstPage() {
		SplashActivity splash = launch();
		assertEquals(View.VISIBLE, splash.splashImageView.getVisibility());
		// nextButton is static and belongs to the most recently created SplashActivity.
		assertEquals(View.INVISIBLE, SplashActivity.nextButton.getVisibility());
		waitFiveSeconds();
		assertEquals(View.GONE, splash.splashImageView.getVisibility());
		assertEquals(0, splash.viewPager.getCurrentItem());
		assertEquals(4, splash.viewPager.getAdapter().getCount());
		// The marker changes from its default "asd" to "qwe" once the first launch runs.
		assertEquals("qwe", new SessionManager(context).get_first());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void nextShowsOnLastPageOnly() {
		SplashActivity splash = launch();
		for (int page = 0; page < 4; page++) {
			splash.viewPager.setCurrentItem(page);
			// Running queued work lets the pager lay out and call setPrimaryItem, which updates
			// the button through next().
			shadowOf(Looper.getMainLooper()).idle();
			// Page 3 is the last of four.
			assertEquals(page == 3 ? View.VISIBLE : View.INVISIBLE, SplashActivity.nextButton.getVisibility());
		}
	}

	@Test
	public void nextPressedOpensMain() {
		SplashActivity splash = launch();
		SplashActivity.nextButton.performClick();
		assertOpensMain(splash);
	}

	@Test
	public void backOpensMain() {
		SplashActivity splash = launch();
		splash.onBackPressed();
		assertOpensMain(splash);
	}

	@Test
	public void laterLaunchOpensMainAfterFiveSeconds() {
		// Setting the marker beforehand turns this launch into a later launch.
		new SessionManager(context).set_first("qwe");
		SplashActivity splash = launch();
		assertNull(shadowOf(splash).getNextStartedActivity());
		waitFiveSeconds();
		assertOpensMain(splash);
	}

	@Test
	public void laterLaunchNextWithinFiveSecondsOpensMainOnce() {
		new SessionManager(context).set_first("qwe");
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity.nextButton.performClick();
		assertOpensMain(controller.get());
		// The activity is destroyed before the five seconds pass, to check that its pending timer
		// does not start MainActivity a second time.
		controller.pause().stop().destroy();
		waitFiveSeconds();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void firstLaunchMarkerIsKept() {
		assertEquals("asd", new SessionManager(context).get_first());
		new SessionManager(context).set_first("qwe");
		assertEquals("qwe", new SessionManager(context).get_first());
		// The marker lives in the preferences file com.al.pikono under the key asd, so any new
		// SessionManager reads the same value.
		assertEquals("qwe", context.getSharedPreferences("com.al.pikono", 0).getString("asd", null));
	}
}
