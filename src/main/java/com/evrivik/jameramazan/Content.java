/*
 * Shows one text entry from the app's database. The launching intent carries CATAGORY (0, 1 or 2,
 * which picks the food, medical or amal table) and POSITION. onCreate reads that entry through
 * namayesh, passing 1 for the title and 2 for the body. Styling comes from the static font, size,
 * space and mood that MainActivity.load() fills from preferences, so MainActivity must have run in
 * this process first.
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

public class Content extends Activity {
	private TextView txt_Content,txt_onvanContent;
	private database db;
	 ImageButton play ;
	 protected static MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.content);
		 Bundle bundle = getIntent().getExtras();
		 int catagory = bundle.getInt("CATAGORY");
		 int position=bundle.getInt("POSITION");
		 db=new database(this);
		 db.useable();
		 txt_Content=(TextView)findViewById(R.id.txt_Content);
		 txt_onvanContent=(TextView)findViewById(R.id.txt_onvanContent);
		 db.open();
		 // A CATAGORY other than 0, 1 or 2 matches no branch, so neither text view gets text from
		 // the database.
		 if(catagory==0){
			 String title=db.namayesh(position,1,"food");
			 txt_onvanContent.setText(title);
			 String content=db.namayesh(position,2,"food");
			 txt_Content.setText(content);
		 }else if(catagory==1){
			 String title=db.namayesh(position,1,"medical");
			 txt_onvanContent.setText(title);
			 String content=db.namayesh(position,2,"medical");
			 txt_Content.setText(content); 
		 }else if(catagory==2){
			 String title=db.namayesh(position,1,"amal");
			 txt_onvanContent.setText(title);
			 String content=db.namayesh(position,2,"amal");
			 txt_Content.setText(content);
		 }
		 db.close();
		 txt_Content.setTypeface(MainActivity.font);
		 txt_Content.setTextSize(MainActivity.size);
		 txt_Content.setLineSpacing(MainActivity.space, 1);
		 txt_onvanContent.setTypeface(MainActivity.font);
		 // The title is drawn 8 units larger than the body, for example 26 when the stored size is
		 // the default 18.
		 txt_onvanContent.setTextSize(MainActivity.size+8);
		 txt_onvanContent.setLineSpacing(MainActivity.space, 1);
		 RelativeLayout rl=(RelativeLayout)findViewById(R.id.main_txt_layout);
		 Drawable dr;
		 // Only the exact mood "day" picks main_back with light text; every other value gets
		 // main_back2 with dark text.
		 if(MainActivity.mood.equals("day")){
		 dr=this.getResources().getDrawable(R.drawable.main_back);
		 rl.setBackgroundDrawable(dr);
		 txt_onvanContent.setTextColor(Color.rgb(226, 214, 184));
		 txt_Content.setTextColor(Color.rgb(226, 214, 184));
		 }else{
			 dr=this.getResources().getDrawable(R.drawable.main_back2);
			 rl.setBackgroundDrawable(dr);
			 txt_onvanContent.setTextColor(Color.rgb(20,10,5));
			 txt_Content.setTextColor(Color.rgb(20,10,5));
		 }

		
	}

}
