package com.evrivik.jameramazan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Searches the phone's app market for Tamalakot, by the label of its row in the main menu.
 */
public class Tamalakot extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getResources().getStringArray(R.array.barnamalist)[7];
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=" + Uri.encode(name))));
		finish();
	}
}
