/*
 * Shows one of four scrollable title lists and opens the entry the user taps. The intent's
 * POSITION picks the list: 0 food, 1 medical, 2 amal, 3 doaha, matching the values MainActivity
 * sends. Each case defines a local ArrayAdapter subclass that builds rows from a string array
 * resource, and registers a click listener. Cases 0 to 2 start Content with CATAGORY set to the
 * same number and the row index as POSITION. Case 3 starts Doaha with only the row index. load()
 * reads the display preferences into this class's own static fields, which are separate from the
 * ones MainActivity fills.
 */
package com.evrivik.jameramazan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListActivity extends Activity {
    ListView l;
    private database db;
    private SharedPreferences sp;
    /**
     * Static display settings filled by load(): typeface, text size, extra line spacing and the
     * day or night mood.
     */
    public static Typeface font;
    public static int size;
    public static int space;
    public static String mood;
    private TextView txt_text;
    int po;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list);
		// A value outside 0 to 3 matches no case, which leaves the list with no adapter and no
		// click handler, so it shows empty.
		int po = getIntent().getExtras().getInt("POSITION");
        l=(ListView)findViewById(R.id.list); 
        switch(po){
            case 0:
                // Builds each food row itself instead of letting ArrayAdapter fill the standard
                // layout, so the text lands in R.id.txt_row of R.layout.row with the nava
                // background.
                class MyAdapter extends ArrayAdapter<String> {
                    public MyAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
                            super(context, resource, textViewResourceId, strings);
                    }
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                            // convertView is not reused: each call inflates a fresh row from
                            // R.layout.row, so every row shown costs a full inflation.
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View row = inflater.inflate(R.layout.row, parent, false);
                            // The array is read again on each call. It is the same array passed to
                            // the constructor, which sets the item count, so position always stays
                            // within its bounds.
                            String[] items = getResources().getStringArray(R.array.food);
                            TextView tv = (TextView)row.findViewById(R.id.txt_row);
                            tv.setText(items[position]);
                            row.setBackgroundResource(R.drawable.nava);
                              
                            return row;
                    }
            }

            // The string array handed to super sets getCount, which bounds the positions that
            // getView and the click listener receive.
            l.setAdapter(new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.txt_row, getResources().getStringArray(R.array.food)));
            l.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {	Intent intent = new Intent(ListActivity.this, Content.class);	
	            	// CATAGORY 0 sends Content into its food branch, and the tapped row's index is
	            	// passed on as the table position.
	            	intent.putExtra("CATAGORY",0);
	            	intent.putExtra("POSITION",position);
	            	// The new screen opens on top of this list, which stays open, so Back returns
	            	// to it.
	            	startActivity(intent);
             }
        });
            break;
            case 1:
                    // Medical list adapter; it is the same as the food adapter except for the
                    // array it reads.
                    class MyAdapter1 extends ArrayAdapter<String> {
                            public MyAdapter1(Context context, int resource, int textViewResourceId, String[] strings) {
                                    super(context, resource, textViewResourceId, strings);
                            }
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View row = inflater.inflate(R.layout.row, parent, false);
                                    String[] items = getResources().getStringArray(R.array.medical);
                                    TextView tv = (TextView)row.findViewById(R.id.txt_row);
                                    tv.setText(items[position]);
                                    row.setBackgroundResource(R.drawable.nava);
                                    
                                    return row;
                            }
                    }

                    l.setAdapter(new MyAdapter1(this, android.R.layout.simple_list_item_1, R.id.txt_row, getResources().getStringArray(R.array.medical)));
                    l.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
                    {       Intent intent = new Intent(ListActivity.this, Content.class);
                            
                            // CATAGORY 1 selects Content's medical branch.
                            intent.putExtra("CATAGORY",1);
                            intent.putExtra("POSITION",position);
                            startActivity(intent); 

                    }
            });
                    break;
            case 2:
                    // Amal list adapter; it differs only in reading the amal array and using matn
                    // as the row background instead of nava.
                    class MyAdapter2 extends ArrayAdapter<String> {
                            public MyAdapter2(Context context, int resource, int textViewResourceId, String[] strings) {
                                    super(context, resource, textViewResourceId, strings);
                            }

                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View row = inflater.inflate(R.layout.row, parent, false);
                                    String[] items = getResources().getStringArray(R.array.amal);
                                    TextView tv = (TextView)row.findViewById(R.id.txt_row);
                                    tv.setText(items[position]);
                                    row.setBackgroundResource(R.drawable.matn);
                                    return row;
                            }
                    }

                    l.setAdapter(new MyAdapter2(this, android.R.layout.simple_list_item_1, R.id.txt_row, getResources().getStringArray(R.array.amal)));
                    l.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {                      	
                            	Intent intent = new Intent(ListActivity.this, Content.class);
	                            
	                            // CATAGORY 2 selects Content's amal branch.
	                            intent.putExtra("CATAGORY",2);
	                            intent.putExtra("POSITION",position);
	                            startActivity(intent);                       
                    }
                    
            });
                    break;
            case 3:
                // Doaha list adapter; besides reading the doaha array, it picks each row's
                // background by position.
                class MyAdapter3 extends ArrayAdapter<String> {
                        public MyAdapter3(Context context, int resource, int textViewResourceId, String[] strings) {
                                super(context, resource, textViewResourceId, strings);
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                        	
                        	
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View row = inflater.inflate(R.layout.row, parent, false);
                                // The doaha array supplies both the row labels and the row count.
                                String[] items = getResources().getStringArray(R.array.doaha);
                                TextView tv = (TextView)row.findViewById(R.id.txt_row);
                                tv.setText(items[position]);
                     	   
                                
                                // Rows 3 and 8 get matn, and rows 0 to 15 otherwise get matn_2;
                                // those two are the positions Doaha creates no player for. A row
                                // past 15 keeps whatever background R.layout.row defines.
                                if (position==0) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==1) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==2) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==3) 
                                	row.setBackgroundResource(R.drawable.matn);
                                else if (position==4) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==5) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==6) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==7) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==8) 
                                	row.setBackgroundResource(R.drawable.matn);
                                else if (position==9) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==10) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==11) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==12) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==13) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==14) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                                else if (position==15) 
                                	row.setBackgroundResource(R.drawable.matn_2);
                               
                                return row;
                        }
                }

                l.setAdapter(new MyAdapter3(this, android.R.layout.simple_list_item_1, R.id.txt_row, getResources().getStringArray(R.array.doaha)));
                l.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {                      	
                        	// Doaha reads only POSITION, so no CATAGORY is sent; the index selects
                        	// both the doaha table row and its audio case.
                        	Intent intent = new Intent(ListActivity.this, Doaha.class);
                            intent.putExtra("POSITION",position);
                            startActivity(intent);                       
                }
        });
                break;
            
}
                    
	}
	/**
	 * Reads the "setting" preferences with these defaults: font nazanin, size 18, space 1, mood
	 * day. The font name becomes an asset path, so the default loads font/nazanin.ttf, and a name
	 * with no matching asset makes Typeface.createFromAsset throw.
	 */
	public void load(){
		sp = getApplicationContext().getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		String fnt = sp.getString("font","nazanin");
		font = Typeface.createFromAsset(getAssets(),
				"font/"+fnt+".ttf");
		size=sp.getInt("size", 18);
		space=sp.getInt("space", 1);
		mood=sp.getString("mood", "day");
	}
}
