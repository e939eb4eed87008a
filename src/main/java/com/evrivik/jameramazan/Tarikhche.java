/*
 * Shows one title and body text pair read from the bundled database, styled with the font, size,
 * spacing and mood held in MainActivity's static fields. The "tarikh" extra picks the table: 0 is
 * namaz, 1 is ramazan and 2 is ahadis. With any other value, both text views keep their layout
 * text. The database is prepared with useable() before open(), and it is closed once the strings
 * have been read.
 */
package com.evrivik.jameramazan;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Tarikhche extends Activity {
	private TextView txt_co;
	private TextView txt_on;
	private database db;
	ImageButton play;

	protected static MediaPlayer mp;
	
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	setContentView(R.layout.tarikhche);
	int pos;

	
	Bundle extras = getIntent().getExtras();
	// If the bundle has no "tarikh" key, getInt returns 0, so the namaz table is shown.
	pos = extras.getInt("tarikh");
	
	
	db = new database(this);
	// Copies the packaged database file into place if it is not already there, so the open() below
	// can succeed.
	db.useable();
	txt_co = (TextView)findViewById(R.id.tarikhche_matn_txt);
	txt_on= (TextView)findViewById(R.id.tarikhche_onvan_txt);
	
	db.open();
	if(pos == 0)
	{
		
		// Reads from the first row: column 1 holds the title and column 2 holds the body.
		String on = db.namayesh(0,1,"namaz");
		txt_on.setText(on);
		String co = db.namayesh(0,2,"namaz");
		txt_co.setText(co);
		
		
	
	}
	else if(pos == 1)
	{
		String on = db.namayesh(0,1,"ramazan");
		txt_on.setText(on);
		String co = db.namayesh(0,2,"ramazan");
		txt_co.setText(co);
	
	}
	else if(pos == 2)
	{
		String on = db.namayesh(0,1,"ahadis");
		txt_on.setText(on);
		String co = db.namayesh(0,2,"ahadis");
		txt_co.setText(co);
		
	}
	
	
	db.close();
	
	txt_co.setTypeface(MainActivity.font);
	txt_co.setTextSize(MainActivity.size);
	txt_co.setLineSpacing(MainActivity.space,1);
	
	txt_on.setTypeface(MainActivity.font);
	// The title is drawn 8 sp larger than the body; for example, size 18 gives a title of 26.
	txt_on.setTextSize(MainActivity.size+8);
	txt_on.setLineSpacing(MainActivity.space,1);
	
	RelativeLayout rl = (RelativeLayout)findViewById(R.id.main_txt_layout);
	// As in Settings, any mood other than "day" gets the night background and the dark text
	// colour.
	if(MainActivity.mood.equals("day"))
	{
		Drawable image = getResources().getDrawable(R.drawable.main_back);
		rl.setBackgroundDrawable(image);			
		txt_on.setTextColor(Color.rgb(226, 214, 184));
		txt_co.setTextColor(Color.rgb(226, 214, 184));
	}
	else
	{
		Drawable image = getResources().getDrawable(R.drawable.main_back2);
		rl.setBackgroundDrawable(image);
		txt_on.setTextColor(Color.rgb(20, 10, 5));
		txt_co.setTextColor(Color.rgb(20, 10, 5));
	}
}
}
