/*
 * Robolectric test of the settings screen. It picks a font, size, spacing and night mood, checks
 * the live preview, then saves. It then checks that the four values land in the "setting"
 * preferences. A fresh launch and a text screen must then show that size, spacing, colour and
 * background.
 */
package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void savedSettingsStyleTheTextScreens() {
		Settings settings = Screens.fromMenu(11, Settings.class);
		TextView test = (TextView) settings.findViewById(R.id.test);
		settings.findViewById(R.id.rbhoma).performClick();
		((SeekBar) settings.findViewById(R.id.sbsize)).setProgress(24);
		((SeekBar) settings.findViewById(R.id.sbspace)).setProgress(5);
		settings.findViewById(R.id.rbnight).performClick();
		// A size progress of 24 must give the preview a text size of 24.
		assertEquals(24f, test.getTextSize(), 0f);
		// Night mood gives the text colour rgb(20, 10, 5).
		assertEquals(Color.rgb(20, 10, 5), test.getCurrentTextColor());
		settings.findViewById(R.id.save).performClick();
		// Save stores the values and closes the screen.
		assertTrue(settings.isFinishing());

		SharedPreferences sp = settings.getSharedPreferences("setting", Context.MODE_PRIVATE);
		assertEquals("homa", sp.getString("font", null));
		assertEquals(24, sp.getInt("size", 0));
		assertEquals(5, sp.getInt("space", 0));
		assertEquals("night", sp.getString("mood", null));

		// A new launch reads the stored settings, and the text screen shows them.
		Tarikhche text = Screens.fromMenu(2, Tarikhche.class);
		TextView body = (TextView) text.findViewById(R.id.tarikhche_matn_txt);
		assertEquals(24f, body.getTextSize(), 0f);
		// The spacing progress of 5 becomes the body's extra line spacing.
		assertEquals(5f, body.getLineSpacingExtra(), 0f);
		assertEquals(Color.rgb(20, 10, 5), body.getCurrentTextColor());
		// Night mood swaps the text layout's background to main_back2, where day mode uses
		// main_back.
		assertEquals(R.drawable.main_back2, Screens.resId(text.findViewById(R.id.main_txt_layout).getBackground()));
	}
}
