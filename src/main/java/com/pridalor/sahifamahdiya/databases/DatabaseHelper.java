/*
 * Both tables are created in onCreate with IF NOT EXISTS, and onUpgrade just reruns onCreate. An
 * upgrade therefore adds any missing table but leaves existing tables and their rows unchanged.
 */
package com.pridalor.sahifamahdiya.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database and creates its tables: the reading positions and the favourites.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		// Name and version come from a new DatabaseConfig each time; a higher version makes the
		// next open call onUpgrade.
		super(context, new DatabaseConfig().getDatabaseName(), null,
				new DatabaseConfig().getDatabaseVersion());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// htmlId with tabIndex is unique, so INSERT OR REPLACE replaces a tab's row.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + DatabaseConfig.tblPosition
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, htmlId TEXT, tabIndex INTEGER,"
				+ " position INTEGER, UNIQUE (htmlId, tabIndex))");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + DatabaseConfig.tblFavourites
				+ " (id TEXT PRIMARY KEY, name TEXT, description TEXT, isArabic INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}
}
