/*
 * Builds the app's main menu and loads the display settings that the text screens read. onCreate
 * calls load() first, filling the static font, size, space and mood that Content and Doaha read.
 * It then binds a menu drawn from the barnamalist array, where indices 0 to 12 each have a route.
 * A tap is routed by row index to another screen, and rows that open a list pass the category
 * number ListActivity switches on.
 */
package com.evrivik.jameramazan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

// fully qualified: this package has its own ListActivity
public class MainActivity extends android.app.ListActivity {
	ListView l;
	private database db;
	private SharedPreferences sp;
	/**
	 * These hold whatever load() last read, and Content and Doaha read them directly through the
	 * class.
	 */
	public static Typeface font;
	public static int size;
	public static int space;
	public static String mood;
	private TextView txt_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		l = getListView();
		// load() runs before the menu appears, so mood is set before Content or Doaha call equals
		// on it.
		load();
		setListAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1,R.id.txt_onvan,getResources().getStringArray(R.array.barnamalist)));
		// The adapter set through setListAdapter is also set on the ListView directly; both calls
		// refer to the same instance.
		l.setAdapter(getListAdapter());
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) 
	{         
		super.onListItemClick(l, v, position, id);
		// Rows 0, 1, 5 and 6 open ListActivity with POSITION 3, 2, 1 and 0, which it maps to the
		// doaha, amal, medical and food lists. Rows 2 to 4 open Tarikhche with tarikh 0, 2 and 1.
		// An index past 12 matches no case, so nothing opens.
		switch(position){
		case 0:
			Intent pa0 = new Intent(MainActivity.this, ListActivity.class);
			pa0.putExtra("POSITION",3);
			startActivity(pa0);
			break;
		case 1:
			Intent pa1 = new Intent(MainActivity.this, ListActivity.class);
			pa1.putExtra("POSITION",2);
			startActivity(pa1);
			break;
		case 2:
			Intent pa2 = new Intent(MainActivity.this, Tarikhche.class);
			pa2.putExtra("tarikh",0);
			startActivity(pa2);
			break;
		case 3:
			Intent pa3 = new Intent(MainActivity.this, Tarikhche.class);
			pa3.putExtra("tarikh",2);
			startActivity(pa3);
			break;
		case 4:
			Intent pa4 = new Intent(MainActivity.this, Tarikhche.class);
			pa4.putExtra("tarikh",1);
			startActivity(pa4);
			break;
		case 5:
			Intent pa5 = new Intent(MainActivity.this, ListActivity.class);
			pa5.putExtra("POSITION",1);
			startActivity(pa5);
			break;
		case 6:
			Intent pa6 = new Intent(MainActivity.this, ListActivity.class);
			pa6.putExtra("POSITION",0);
			startActivity(pa6);
			break;
		case 7:
			Intent pa7 = new Intent(MainActivity.this, Tamalakot.class);
			startActivity(pa7);
			break;
		case 8:
			Intent pa8 = new Intent(MainActivity.this, Emtiaz.class);
			startActivity(pa8);
			break;
		case 9:
			Intent pa9 = new Intent(MainActivity.this, Other_app.class);
			startActivity(pa9);
			break;
		case 10:
			Intent pa10 = new Intent(MainActivity.this, Eshterak.class);
			startActivity(pa10);
			break;
		case 11:
			Intent pa11 = new Intent(MainActivity.this, Settings.class);
			startActivity(pa11);
			break;
		case 12:
			Intent pa12 = new Intent(MainActivity.this, About.class);
			startActivity(pa12);
			break;
		}
	}
	public void load() {
		sp = getApplicationContext().getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		String fnt = sp.getString("font", "nazanin");
		// The stored font name becomes an asset path, so the default gives font/nazanin.ttf; a
		// missing asset makes createFromAsset throw.
		font = Typeface.createFromAsset(getAssets(), "font/" + fnt + ".ttf");
		size = sp.getInt("size", 18);
		space = sp.getInt("space", 1);
		// Any mood other than "day" makes Content and Doaha use the night background and dark
		// text.
		mood = sp.getString("mood", "day");
	}
	/**
	 * Draws each menu row itself from R.layout.row instead of using ArrayAdapter's default
	 * binding, and inflates a fresh row on every call.
	 */
	private class MyAdapter extends ArrayAdapter<String> {
	    public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
	            super(context, resource, textViewResourceId, strings);
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            View row = inflater.inflate(R.layout.row, parent, false);
	            // This is the same barnamalist array the constructor received, so position is
	            // always a valid index.
	            String[] items = getResources().getStringArray(R.array.barnamalist);
	            TextView tv = (TextView)row.findViewById(R.id.txt_row);
	            tv.setText(items[position]);
	            
	            // Each of the 13 positions gets its own background. Rows 4 to 6 share nava, like
	            // the rows of the food and medical lists, and any later index keeps the layout's
	            // default background.
	            if (position==0) 
	            	row.setBackgroundResource(R.drawable.matn_2);
	            else if (position==1) 
	            	row.setBackgroundResource(R.drawable.matn);
	            else if (position==2) 
	            	row.setBackgroundResource(R.drawable.matn);
	            else if (position==3) 
	            	
	            	row.setBackgroundResource(R.drawable.matn);
	            else if (position==4) 
	            	row.setBackgroundResource(R.drawable.nava);
	            else if (position==5) 
	            	
	            	row.setBackgroundResource(R.drawable.nava);
	            else if (position==6) 
	            	
	            	row.setBackgroundResource(R.drawable.nava);
	            else if (position==7) 
	            	
	            	row.setBackgroundResource(R.drawable.down);
	            else if (position==8) 
	            	row.setBackgroundResource(R.drawable.emtiyaz);
	            else if (position==9) 
	            	row.setBackgroundResource(R.drawable.other_app);
	            else if (position==10) 
	            	row.setBackgroundResource(R.drawable.eshterak);
	            else if (position==11) 
	            	row.setBackgroundResource(R.drawable.settings);
	            else if (position==12) 
	            	row.setBackgroundResource(R.drawable.about);
	            
	            return row;
	    }
	}

}
