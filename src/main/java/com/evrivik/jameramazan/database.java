/*
 * Supplies a prebuilt SQLite file, packaged as the asset "database", and reads text cells from it.
 * useable() checks whether the file opens and copies it from assets if it does not. open() then
 * keeps a read-write handle in mydb, namayesh() reads single cells through that handle, and
 * close() releases it. The helper's own onCreate and onUpgrade do nothing.
 */
package com.evrivik.jameramazan;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class database extends SQLiteOpenHelper{
	public final String path;
	public final String Name = "database";
	public SQLiteDatabase mydb;
	private final Context mycontext;
	public database(Context context) {
		super(context, "ahd",null, 1);
		this.mycontext = context;
		this.path = context.getApplicationInfo().dataDir + "/databases";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}
	

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public void useable() {
		boolean db_exist = checkdb();
		if (db_exist) {
		} else {
			// Creates the helper's own database "ahd" before the asset copy is made.
			this.getReadableDatabase();
			try {
				copydatabase();
			} catch (IOException e) {
			}
		}
	}
	
	

	public void open() {
		// mydb stays open until close(), and namayesh needs this handle.
		mydb = SQLiteDatabase.openDatabase(path+Name, null,
		        SQLiteDatabase.OPEN_READWRITE);
       
	}

	
	
	public void close() {
		mydb.close();
		
	}
	
	/**
	 * Tests whether the file exists by opening it read-only; an SQLException gives false, and a
	 * handle that opens is closed at once.
	 */
	public boolean checkdb() {
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(path + Name, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLException sql) {

		}
		if (db != null)
			db.close();
		return db != null;

	}
	
	public void copydatabase() throws IOException {
		final String path2 = path + Name;
		OutputStream myoutput = new FileOutputStream(path2);
		byte[] buffer = new byte[1024];
		int length;
		InputStream myinput = mycontext.getAssets().open(Name);

		// Copies in chunks of up to 1024 bytes; for example, a 2500-byte asset is written as 1024,
		// 1024 and then 452 bytes. The file at the target path is overwritten.
		while ((length = myinput.read(buffer)) > 0) {
			myoutput.write(buffer, 0, length);
		}
		myinput.close();
		myoutput.flush();
		myoutput.close();
		
	}

	public String namayesh(int row, int field, String table) {
		// Queries the whole table on every call; the field index is zero-based. If row is out of
		// range, moveToPosition fails and getString throws.
		Cursor c = mydb.rawQuery("SELECT * FROM " +table, null);
		c.moveToPosition(row);
		String s = c.getString(field);
		c.close();
		return s;
	}
	
	
}
