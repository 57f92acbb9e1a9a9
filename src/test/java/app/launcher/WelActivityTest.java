package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WelActivityTest {

	@Test
	public void splashShowsItsLayoutThenStartsMainActivityAndFinishes() throws Exception {
		WelActivity splash = Robolectric.buildActivity(WelActivity.class).setup().get();
		View shown = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		View wel = LayoutInflater.from(splash).inflate(R.layout.wel, null);
		assertEquals(wel.getClass(), shown.getClass());
		assertEquals(((ColorDrawable) wel.getBackground()).getColor(),
				((ColorDrawable) shown.getBackground()).getColor());

		Intent next = null;
		for (int waited = 0; next == null && waited < 100; waited++) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash started nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startingTheSplashShowsTheAd() {
		Robolectric.buildActivity(WelActivity.class).setup();
		boolean shown = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Vxmch")) {
			shown |= item.msg.contains("YOUR_APP_ID");
		}
		assertTrue("no ad was shown", shown);
	}
}
