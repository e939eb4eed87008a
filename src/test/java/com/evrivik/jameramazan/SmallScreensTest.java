/*
 * Robolectric tests of menu rows 7 to 12. Rows 7 to 10 open screens that start the market or a
 * share chooser and close at once. The helper opens each row's screen, requires it to be
 * finishing, and returns the intent it started. Row 12 must show text about Ramadan.
 */
package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
	/** Opens the screen of a menu row and returns what it started; the screen has closed. */
	private static Intent startedBy(int menuRow, Class<? extends Activity> screen) {
		Activity opened = Screens.fromMenu(menuRow, screen);
		// Each of these screens calls finish() in onCreate, so it is already finishing when
		// returned.
		assertTrue(opened.isFinishing());
		return shadowOf(opened).getNextStartedActivity();
	}

	@Test
	public void marketRowsOpenTheMarket() {
		Intent tamalakot = startedBy(7, Tamalakot.class);
		assertEquals(Intent.ACTION_VIEW, tamalakot.getAction());
		assertEquals("market", tamalakot.getData().getScheme());
		// getQueryParameter decodes the Uri.encode'd label, so it equals row 7's label from the
		// menu array.
		assertEquals("تا ملکوت", tamalakot.getData().getQueryParameter("q"));

		Intent rate = startedBy(8, Emtiaz.class);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The package name is appended to the details link, so the whole URI is known here.
		assertEquals("market://details?id=com.evrivik.jameramazan", rate.getDataString());

		Intent others = startedBy(9, Other_app.class);
		assertEquals(Intent.ACTION_VIEW, others.getAction());
		assertEquals("market://search?q=pub:evrivik", others.getDataString());
	}

	@Test
	public void shareRowSendsTheMarketLink() {
		// Row 10 starts a chooser, not the send intent itself.
		Intent chooser = startedBy(10, Eshterak.class);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Only the end is checked, because the shared line puts text before the market link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.evrivik.jameramazan"));
	}

	@Test
	public void aboutRowShowsWhatTheAppHolds() {
		About about = Screens.fromMenu(12, About.class);
		// The about layout's root is the first child of the android.R.id.content container, and it
		// must be a TextView.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.getText().toString().contains("رمضان"));
	}
}
