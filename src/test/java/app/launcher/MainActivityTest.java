/*
 * Robolectric tests of MainActivity, each on a fresh activity built in start(). They cover blank
 * labels on launch, the four results for a valid number, the refusal toast for malformed input
 * with earlier results kept, and the double-Back exit whose pending state clears after 3000 ms.
 * Helpers type into inputText and click submitButton, send Back key-down events, and read the four
 * result TextViews as plain strings.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected text of the toast on a first Back press; two tests compare against it.
	 */
	private static final String EXIT_TOAST = "再按一次退出程序";
	private MainActivity main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void mainScreenShowsTheLabelsWithBlankValues() {
		assertArrayEquals(new String[] {main.getString(R.string.result1, ""),
				main.getString(R.string.result2, ""), main.getString(R.string.result3, ""),
				main.getString(R.string.result4, "")}, results());
	}

	@Test
	public void validNumberShowsItsFortuneAndPersonality() {
		// 5678 % 80 = 78; digits sum to 48, then 12, then 3
		submit("13812345678");
		// Expected values go through html(), so markup such as the bold tags in the second value
		// is compared as plain text, as getText().toString() returns it.
		assertArrayEquals(new String[] {html(R.string.result1, "13812345678"),
				html(R.string.result2, "\u6709\u5f97\u6709\u5931\uff0c\u534e\u800c\u4e0d\u5b9e\uff0c\u987b\u9632\u52ab\u8d22\uff0c\u59cb\u4fdd\u5b89\u987a\u3002<b>\u5409\u5e26\u51f6</b>"),
				html(R.string.result3, "\u5927\u80c6\u884c\u4e8b\u51b2\u52a8\u6d3e"),
				html(R.string.result4, "\u7231\u597d\u8ffd\u5bfb\u523a\u6fc0\uff0c\u6709\u4e0d\u7406\u540e\u679c\u5927\u80c6\u884c\u4e8b\u7684\u503e\u5411\u3002\u5d07\u5c1a\u81ea\u7531\u5954\u653e\u7684\u604b\u7231\uff0c\u4f1a\u62fc\u5c3d\u5168\u529b\u7231\u4e00\u573a\uff0c\u662f\u5c31\u7b97\u660e\u77e5\u65e0\u7ed3\u679c\u90fd\u5728\u6240\u4e0d\u60dc\u7684\u51b2\u52a8\u6d3e\u3002")},
				results());
	}

	@Test
	public void incompleteNumbersAreRefusedAndResultsStay() {
		submit("13812345678");
		String[] shown = results();
		// The cases are empty, 10 digits, 12 digits, 11 digits starting 12, and 10 digits followed
		// by a letter. Each must raise exactly one toast with the fixed message and leave the
		// results from the valid submit unchanged.
		for (String number : new String[] {"", "1381234567", "138123456789", "12812345678", "1381234567a"}) {
			int toasts = ShadowToast.shownToastCount();
			submit(number);
			// The number is the assertion message, so a failure names the input that broke.
			assertEquals(number, toasts + 1, ShadowToast.shownToastCount());
			assertEquals("不是完整的11位手机号", ShadowToast.getTextOfLatestToast());
			assertArrayEquals(number, shown, results());
		}
	}

	@Test
	public void backTwiceExits() {
		back();
		assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		back();
		assertTrue(main.isFinishing());
	}

	@Test
	public void pendingExitResetsAfterThreeSeconds() {
		back();
		// Advances the looper clock 3000 ms and runs every delayed task due by then. The next Back
		// must then act as a first press again: a new toast, and no finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		int toasts = ShadowToast.shownToastCount();
		back();
		assertFalse(main.isFinishing());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
	}

	private void submit(String number) {
		((EditText) main.findViewById(R.id.inputText)).setText(number);
		main.findViewById(R.id.submitButton).performClick();
	}

	private void back() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Fills the string template with value, parses it as HTML and drops the markup via toString(),
	 * mirroring how the activity's text reads back.
	 */
	private String html(int template, String value) {
		return Html.fromHtml(main.getString(template, value)).toString();
	}

	private String[] results() {
		String[] texts = new String[4];
		int[] ids = {R.id.result1, R.id.result2, R.id.result3, R.id.result4};
		for (int i = 0; i < ids.length; i++) {
			texts[i] = ((TextView) main.findViewById(ids[i])).getText().toString();
		}
		return texts;
	}
}
