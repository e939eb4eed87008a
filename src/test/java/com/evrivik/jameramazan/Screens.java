package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: clicks a list row and opens the screen that the click started. */
final class Screens {
	/** Starts the app as a phone's launcher does. */
	static MainActivity menu() {
		return open(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evrivik.jameramazan"));
	}

	static Intent click(Activity activity, ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> screen, Intent started) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/** Launches the app and opens the screen of a menu row. */
	static <T extends Activity> T fromMenu(int menuRow, Class<T> screen) {
		MainActivity main = menu();
		return open(screen, click(main, main.getListView(), menuRow));
	}

	/** Opens the menu row's screen, then the list row's screen within it. */
	static <T extends Activity> T menuThenList(int menuRow, int listRow, Class<T> screen) {
		ListActivity list = fromMenu(menuRow, ListActivity.class);
		return open(screen, click(list, list.l, listRow));
	}

	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}
}
