/*
 * Robolectric tests of the WelActivity splash. They check that its content view matches the
 * inflated wel layout and that it starts MainActivity and finishes. They also check that it starts
 * MainActivity only once after being left and resumed, and never after Back and destroy. A last
 * test checks that it requests an ad, seen as a log line under the Vxmch tag.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WelActivityTest {

	@Test
	public void splashShowsItsLayoutThenStartsMainActivityAndFinishes() throws Exception {
		WelActivity splash = Robolectric.buildActivity(WelActivity.class).setup().get();
		View shown = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		View wel = LayoutInflater.from(splash).inflate(R.layout.wel, null);
		// Only the root view's class and background colour are compared, not its children.
		assertEquals(wel.getClass(), shown.getClass());
		assertEquals(((ColorDrawable) wel.getBackground()).getColor(),
				((ColorDrawable) shown.getBackground()).getColor());

		// Waits in real time, polling isFinishing every 50 ms for at most 5 s, before reading the
		// recorded start.
		for (int waited = 0; !splash.isFinishing() && waited < 100; waited++) {
			Thread.sleep(50);
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertNotNull("the splash started nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashCancelsItsPendingStart() throws Exception {
		ActivityController<WelActivity> returned = Robolectric.buildActivity(WelActivity.class).setup();
		returned.pause().stop().restart().resume();
		Thread.sleep(2500);
		// The first read consumes the one recorded start; the second must be null, which proves
		// the pause/resume cycle did not queue another.
		assertNotNull(shadowOf(returned.get()).getNextStartedActivity());
		assertNull("the splash started MainActivity twice", shadowOf(returned.get()).getNextStartedActivity());
		ActivityController<WelActivity> backed = Robolectric.buildActivity(WelActivity.class).setup();
		// Back and then destroy happen before the wait, so any start recorded afterwards would
		// come from a start that survived leaving.
		backed.get().onBackPressed();
		backed.pause().stop().destroy();
		Thread.sleep(2500);
		assertNull("the splash started MainActivity after Back", shadowOf(backed.get()).getNextStartedActivity());
	}

	@Test
	public void startingTheSplashShowsTheAd() {
		Robolectric.buildActivity(WelActivity.class).setup();
		boolean shown = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Vxmch")) {
			// The stub logs its appId in every message, so finding YOUR_APP_ID in any entry counts
			// as the ad being requested.
			shown |= item.msg.contains("YOUR_APP_ID");
		}
		assertTrue("no ad was shown", shown);
	}
}
