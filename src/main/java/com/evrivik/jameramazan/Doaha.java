/*
 * Shows one entry from the doaha table, chosen by the intent's POSITION, with the same title and
 * body styling as Content, and can play an audio recording for it. onCreate first loads the text.
 * Then, for positions that have a recording, it creates the MediaPlayer and attaches the play
 * button listener. onClick toggles that player between paused and playing. The player lives in a
 * static field, so it outlives the instance until Back or onDestroy releases it and sets it to
 * null.
 */
package com.evrivik.jameramazan;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Doaha extends Activity implements  OnClickListener {
	private TextView txt_Content,txt_onvanContent;
	private database db;
	 ImageButton play ;
	 /**
	  * Static and shared by every instance of this screen; opening an entry that has audio
	  * overwrites whatever player was stored here.
	  */
	 protected static MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.doaha);
		 Bundle bundle = getIntent().getExtras();
		 int position=bundle.getInt("POSITION");
		 db=new database(this);
		 db.useable();
		 txt_Content=(TextView)findViewById(R.id.ahadis_matn_txt);
		 txt_onvanContent=(TextView)findViewById(R.id.ahadis_onvan_txt);
		 play=(ImageButton)findViewById(R.id.btn_play);
		 db.open();
		 // namayesh is called with 1 for the title and 2 for the body, the same pattern Content
		 // uses.
		 String title=db.namayesh(position,1,"doaha");
		 txt_onvanContent.setText(title);
		 String content=db.namayesh(position,2,"doaha");
		 txt_Content.setText(content);
		 db.close();
		 txt_Content.setTypeface(MainActivity.font);
		 txt_Content.setTextSize(MainActivity.size);
		 txt_Content.setLineSpacing(MainActivity.space, 1);
		 txt_onvanContent.setTypeface(MainActivity.font);
		 txt_onvanContent.setTextSize(MainActivity.size+8);
		 txt_onvanContent.setLineSpacing(MainActivity.space, 1);
		 RelativeLayout rl=(RelativeLayout)findViewById(R.id.main_txt_layout);
		 Drawable dr;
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
		 // only entries with an audio file get a working play button
		 switch(position){
			 case 0:
			 mp = MediaPlayer.create(this, R.raw.abuhamze);
			 play.setOnClickListener(this);
			 break;
			 case 1:
			 mp = MediaPlayer.create(this, R.raw.allahom);
			 play.setOnClickListener(this);
			 break;
			 case 2:
			 mp = MediaPlayer.create(this, R.raw.eftetah);
			 play.setOnClickListener(this);
			 break;
			 case 4:
			 mp = MediaPlayer.create(this, R.raw.sahar);
			 play.setOnClickListener(this);
			 break;
			 case 5:
			 mp = MediaPlayer.create(this, R.raw.mojir);
			 play.setOnClickListener(this);
			 break;
			 case 6:
			 mp = MediaPlayer.create(this, R.raw.monjatae);
			 play.setOnClickListener(this);
			 break;
			 case 7:
			 mp = MediaPlayer.create(this, R.raw.shoroquran);
			 play.setOnClickListener(this);
			 break;
			 case 9:
			 mp = MediaPlayer.create(this, R.raw.eftar);
			 play.setOnClickListener(this);
			 break;
			 case 10:
			 mp = MediaPlayer.create(this, R.raw.elahihazambala);
			 play.setOnClickListener(this);
			 break;
			 case 11:
			 mp = MediaPlayer.create(this, R.raw.noor);
			 play.setOnClickListener(this);
			 break;
			 case 12:
			 mp = MediaPlayer.create(this, R.raw.tavassol);
			 play.setOnClickListener(this);
			 break;
			 case 13:
			 mp = MediaPlayer.create(this, R.raw.joshansaqir);
			 play.setOnClickListener(this);
			 break;
			 case 14:
			 mp = MediaPlayer.create(this, R.raw.joshankabir);
			 play.setOnClickListener(this);
			 break;
		 }
		 
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			 case R.id.btn_play:
				 // A playing player is paused rather than stopped, so the next tap resumes from
				 // the same point, and the button goes back to the static play image.
				 if(mp.isPlaying()){
						mp.pause();
						play.setBackgroundResource(R.drawable.play); 
					}else{
					mp.start();
					// spin_animation must be a frame animation, because the background is cast to
					// AnimationDrawable and started as a loading indicator while the audio begins.
					play.setBackgroundResource(R.drawable.spin_animation); 
					AnimationDrawable frameAnimation = (AnimationDrawable) play
							.getBackground();
					 frameAnimation.start();
					// A long toast at the top of the screen asks the user to wait while the audio
					// loads.
					Toast toast=Toast.makeText(getApplicationContext(),"بارگذاری فایل صوتی ...   لطفا کمی صبر کنید!",Toast.LENGTH_LONG);
			        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
			        toast.show();		
				  }
					break;
			 }
		
	}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent msg) {

			boolean result;

			switch (keyCode) {
			// Back pauses, releases and drops the shared player before finishing. Returning true keeps
			// the default Back handling from also running.
			case KeyEvent.KEYCODE_BACK:
				if(mp!=null){
					mp.pause();
					mp.release();
					 // Clearing the field makes the null check in onDestroy skip a second release
					 // of the same player.
					 mp = null;
				}

				finish();

				result = true;
				break;

			default:
				// Every other key keeps the platform's default handling.
				result = super.onKeyDown(keyCode, msg);
				break;
			}

			return result;

		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// A screen closed any other way, or recreated on rotation, releases its player too.
			if(mp!=null){
				mp.release();
				mp = null;
			}
		}

}
