/*
 * Lets the user choose a font, text size, line spacing and a day or night mood, and previews each
 * choice live on the sample text view `test`. onCreate binds the views with set() and then fills
 * them from the "setting" preferences with load(). Those two calls must come in that order,
 * because load() writes into the views that set() finds. The radio buttons and seek bars change
 * only the preview and the fields sfont and mood. Save writes the seek bar positions and those
 * fields both to preferences and to MainActivity's static fields, then closes the screen.
 */
package com.evrivik.jameramazan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class Settings  extends Activity {
	
	private RadioButton rbnazanin;
	private RadioButton rbhoma;
	private RadioButton rbarabic;
	private RadioButton rbday;
	private RadioButton rbnight;
	private TextView test;
	private SeekBar sbsize;
	private SeekBar sbspace;
	private Button save;
	private SharedPreferences sp;
	private Typeface font;
	private String sfont;
	private String mood;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		set();
		// load() also seeds sfont and mood, so saving without touching a radio button keeps the
		// stored choices.
		load();
		save.setTypeface(Typeface.createFromAsset(getAssets(),
				"font/arabic.ttf"));
		rbnazanin.setTypeface(Typeface.createFromAsset(getAssets(),
				"font/nazanin.ttf"));
		rbhoma.setTypeface(Typeface.createFromAsset(getAssets(), "font/homa.ttf"));
		rbarabic.setTypeface(Typeface.createFromAsset(getAssets(),
				"font/arabic.ttf"));	
		rbday.setTypeface(Typeface.createFromAsset(getAssets(),
				"font/arabic.ttf"));	
		rbnight.setTypeface(Typeface.createFromAsset(getAssets(),
				"font/arabic.ttf"));		
	
		
		sbsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
		    public void onStopTrackingTouch(SeekBar seekBar) {		    	
		    }
		    public void onStartTrackingTouch(SeekBar seekBar) {
		    }
		    public void onProgressChanged(SeekBar seekBar, int progress,
		      boolean fromUser) {
		    	// The progress value is used directly as the text size in sp, so a progress of 0
		    	// shrinks the preview text to nothing.
		    	test.setTextSize(progress);
		    }
		});
		
		sbspace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
		    public void onStopTrackingTouch(SeekBar seekBar) {		    	
		    }
		    public void onStartTrackingTouch(SeekBar seekBar) {
		    }
		    public void onProgressChanged(SeekBar seekBar, int progress,
		      boolean fromUser) {
		    	// The progress is extra spacing added to each line, and the multiplier of 1 keeps
		    	// normal line height; for example, progress 4 adds 4 units on top of the font's
		    	// own spacing.
		    	test.setLineSpacing(progress, 1);
		    }
		});
		
		rbnazanin.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				font=Typeface.createFromAsset(getAssets(),"font/nazanin.ttf");
				test.setTypeface(font);
				// sfont must match an asset file name, because save and load both build the path
				// "font/" + sfont + ".ttf".
				sfont="nazanin";
			}
		});
		rbhoma.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				font=Typeface.createFromAsset(getAssets(),"font/homa.ttf");
				test.setTypeface(font);
				sfont="homa";
			}
		});
		rbarabic.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				font=Typeface.createFromAsset(getAssets(),"font/arabic.ttf");
				test.setTypeface(font);
				sfont="arabic";
			}
		});
	
		
		rbday.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				// This colour pair and the "day"/"night" tags match those used in load() and in
				// Tarikhche.
				test.setTextColor(Color.rgb(226, 214, 184));		
				mood = "day";
			}
		});
		rbnight.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				test.setTextColor(Color.rgb(20, 10, 5));
				mood = "night";
			}
		});
		
		
	
		save.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				// Uses the same preferences file name as load(), so saved values are read back
				// there.
				sp = getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				
				editor.putString("font",sfont);
				// Builds the asset path from the chosen name, for example "homa" becomes
				// "font/homa.ttf".
				MainActivity.font=Typeface.createFromAsset(getAssets(),"font/"+sfont+".ttf");
				editor.putInt("size", sbsize.getProgress());
				// The MainActivity statics are what Tarikhche reads, so updating them lets new
				// screens use the settings without rereading preferences.
				MainActivity.size=sbsize.getProgress();
				editor.putInt("space", sbspace.getProgress());
				MainActivity.space=sbspace.getProgress();
				
				
				editor.putString("mood",mood);
				MainActivity.mood=mood;
				// commit() writes synchronously, so the values are stored before finish() closes
				// the activity.
				editor.commit();
				Toast.makeText(getApplicationContext(), "تنظیمات با موفقیت ذخیره شد",
						Toast.LENGTH_SHORT).show();
				
				finish();
			}
		});
			
	}
					
	private void load() {
		sp = getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
		// Defaults are font "nazanin", size 18, spacing 1 and mood "day", as MainActivity reads them.
		String fnt=sp.getString("font", "nazanin");
		sfont=fnt;
		font=Typeface.createFromAsset(getAssets(),"font/"+fnt+".ttf");
		test.setTypeface(font);
		// At most one radio button is checked; an unknown stored name checks none, but sfont still
		// keeps that name.
		if(fnt.equals("nazanin"))
			rbnazanin.setChecked(true);
		if(fnt.equals("homa"))
			rbhoma.setChecked(true);
		if(fnt.equals("arabic"))
			rbarabic.setChecked(true);
		
		
		int si=sp.getInt("size",18);
		test.setTextSize(si);
		sbsize.setProgress(si);
		
		
		int space=sp.getInt("space", 1);
		test.setLineSpacing(space, 1);
		sbspace.setProgress(space);
		
		String mo=sp.getString("mood", "day");
		mood=mo;
		// Any stored mood other than "day" is treated as night, and mood is normalised to "night".
		if(mo.equals("day"))
		{
			test.setTextColor(Color.rgb(226, 214, 184)); 
			rbday.setChecked(true);
			mood = "day";
		}	
		else
		{
			test.setTextColor(Color.rgb(20, 10, 5)); 
			rbnight.setChecked(true);
			mood = "night";
		}	
	}  

	/**
	 * Binds every view field; the fields stay null until this has run after setContentView.
	 */
	public void set() {
		rbnazanin=(RadioButton)findViewById(R.id.rbnazanin);
		rbhoma=(RadioButton)findViewById(R.id.rbhoma);
		rbarabic=(RadioButton)findViewById(R.id.rbarabic);
		rbday=(RadioButton)findViewById(R.id.rbday);
		rbnight=(RadioButton)findViewById(R.id.rbnight);
		test=(TextView)findViewById(R.id.test);
		sbsize=(SeekBar)findViewById(R.id.sbsize);
		sbspace=(SeekBar)findViewById(R.id.sbspace);
		save=(Button)findViewById(R.id.save);
	}
	
}
