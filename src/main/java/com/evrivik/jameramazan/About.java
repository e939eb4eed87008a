/*
 * Shows the about screen: the activity only loads its layout, with no other logic.
 */
package com.evrivik.jameramazan;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells what the app holds.
 */
public class About extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
