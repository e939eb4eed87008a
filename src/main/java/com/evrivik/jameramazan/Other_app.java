package com.evrivik.jameramazan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the maker's other apps in the phone's app market.
 */
public class Other_app extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:evrivik")));
		finish();
	}
}
