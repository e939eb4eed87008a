/*
 * Robolectric tests of the main menu. One checks all 13 rows against the label array and their
 * background drawables. One checks where the deeds row leads. One checks that a launch loads the
 * stored settings into MainActivity's static fields.
 */
package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void menuShowsThirteenRowsWithTheirBackgrounds() {
		MainActivity main = Screens.menu();
		ListView list = main.getListView();
		String[] labels = main.getResources().getStringArray(R.array.barnamalist);
		// The expected background for each row, by index, so a reordered row or array fails here.
		int[] backs = {R.drawable.matn_2, R.drawable.matn, R.drawable.matn, R.drawable.matn,
				R.drawable.nava, R.drawable.nava, R.drawable.nava, R.drawable.down, R.drawable.emtiyaz,
				R.drawable.other_app, R.drawable.eshterak, R.drawable.settings, R.drawable.about};
		assertEquals(13, list.getAdapter().getCount());
		for (int i = 0; i < 13; i++) {
			// Passing a null convertView makes the adapter build a fresh row for each index.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			assertEquals(labels[i], row.getText().toString());
			assertEquals(backs[i], Screens.resId(row.getBackground()));
		}
	}

	@Test
	public void deedsRowOpensTheAmalList() {
		MainActivity main = Screens.menu();
		Intent started = Screens.click(main, main.getListView(), 1);
		assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
		// Row 1 must start the list with POSITION 2; the -1 default makes a missing extra fail.
		assertEquals(2, started.getIntExtra("POSITION", -1));
	}

	@Test
	public void launchReadsTheSavedSettings() {
		// commit() writes at once, so the preferences exist before the menu launches and reads
		// them.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putString("font", "arabic").putInt("size", 25).putInt("space", 4)
				.putString("mood", "night").commit();
		Screens.menu();
		// size, space and mood are static, so they are read on the class after launch.
		assertEquals(25, MainActivity.size);
		assertEquals(4, MainActivity.space);
		assertEquals("night", MainActivity.mood);
	}
}
