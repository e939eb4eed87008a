package com.evrivik.jameramazan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares a line about the app, with its market link, through an app that the user chooses.
 */
public class Eshterak extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT,
				"دعاها، اعمال و توصیه‌های ماه رمضان در یک برنامه: market://details?id=" + getPackageName());
		startActivity(Intent.createChooser(send, "اشتراک‌گذاری برنامه"));
		finish();
	}
}
