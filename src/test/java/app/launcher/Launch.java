/*
 * Drives the app under Robolectric and prints what happens to stdout. It starts WelActivity and
 * prints the ad trace it logged. It then hands the splash's started intent to MainActivity, fills
 * in each number from the numbers property and prints the four result texts. Finally it presses
 * Back twice. Toast counts are sampled before each action, so only a toast raised by that action
 * is printed.
 */
package app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host would and prints what it shows. Not a test: run it with
 * mvn -q test -Dtest=Launch -Dnumbers=13812345678,12812345678
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() throws Exception {
		WelActivity splash = Robolectric.buildActivity(WelActivity.class).setup().get();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Vxmch")) {
			System.out.println("ad: " + item.msg);
		}
		// Polls in real time for at most 100 × 50 ms = 5 s; if the splash never starts anything,
		// next is null and the following line throws.
		for (int waited = 0; !splash.isFinishing() && waited < 100; waited++) {
			Thread.sleep(50);
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finishing: " + splash.isFinishing() + ", starts " + next.getComponent().getShortClassName());
		// MainActivity is built from the splash's own intent, so it starts with whatever extras
		// the splash sent.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		print(main);
		// The limit -1 keeps trailing empty fields, so the default "" yields one empty number and
		// "a," yields "a" and "".
		for (String number : System.getProperty("numbers", "").split(",", -1)) {
			System.out.println("\nnumber: \"" + number + "\"");
			int toasts = ShadowToast.shownToastCount();
			((EditText) main.findViewById(R.id.inputText)).setText(number);
			main.findViewById(R.id.submitButton).performClick();
			printToast(toasts);
			print(main);
		}
		for (int press = 1; press <= 2; press++) {
			int toasts = ShadowToast.shownToastCount();
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// Runs tasks posted to the main looper by now, so the finishing state printed next
			// reflects this press.
			ShadowLooper.idleMainLooper();
			System.out.println("\nBack " + press + ": finishing " + main.isFinishing());
			printToast(toasts);
		}
	}

	/**
	 * Prints the latest toast only when the count has grown past the value taken before the
	 * action, so an older toast is never printed again.
	 */
	private static void printToast(int before) {
		if (ShadowToast.shownToastCount() > before) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static void print(MainActivity main) {
		for (int id : new int[] {R.id.result1, R.id.result2, R.id.result3, R.id.result4}) {
			System.out.println(((TextView) main.findViewById(id)).getText());
		}
	}
}
