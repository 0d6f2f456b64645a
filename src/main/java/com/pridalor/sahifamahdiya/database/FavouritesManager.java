/*
 * Maps FavouritesInfo objects to rows of the favourites table, keyed by the text id. Every method
 * opens the database through one DatabaseHelper and closes the helper in finally. No connection
 * stays open between calls, and each call reopens the database. Reads go through select; writes
 * build their values with toValues.
 */
package com.pridalor.sahifamahdiya.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.pridalor.sahifamahdiya.databases.CursorParseUtility;
import com.pridalor.sahifamahdiya.databases.DatabaseConfig;
import com.pridalor.sahifamahdiya.databases.DatabaseHelper;
import com.pridalor.sahifamahdiya.object.FavouritesInfo;

import java.util.ArrayList;

/**
 * Reads and writes the favourites table; every value goes in as a parameter.
 */
public class FavouritesManager {
	private DatabaseHelper helper;

	public FavouritesManager(Context context) {
		helper = new DatabaseHelper(context);
	}

	public ArrayList<FavouritesInfo> getAllFavourites() {
		// Null selection and arguments select every row of the table.
		return select(null, null);
	}

	public boolean checkIsFavourite(String id) {
		// A favourite exists exactly when a row with that id exists.
		return getFavouritesById(id) != null;
	}

	public FavouritesInfo getFavouritesById(String id) {
		ArrayList<FavouritesInfo> list = select("id = ?", new String[] { id });
		// id is the primary key, so at most one row matches; the result is null when none does.
		return list.size() > 0 ? list.get(0) : null;
	}

	public boolean InsertFavourites(FavouritesInfo favourites) {
		ContentValues values = toValues(favourites);
		// Only insert sets id, so update never changes a row's key.
		values.put("id", favourites.getId());
		try {
			// insert returns -1 when it fails, for example on an id already present, so a
			// duplicate gives false.
			return helper.getWritableDatabase().insert(DatabaseConfig.tblFavourites, null, values) != -1;
		} finally {
			helper.close();
		}
	}

	public boolean UpdateFavourites(FavouritesInfo favourites) {
		try {
			// True only when a row with the id was changed; an unknown id gives false and inserts
			// nothing.
			return helper.getWritableDatabase().update(DatabaseConfig.tblFavourites,
					toValues(favourites), "id = ?", new String[] { favourites.getId() }) > 0;
		} finally {
			helper.close();
		}
	}

	public boolean DeleteFavourites(FavouritesInfo favourites) {
		try {
			return helper.getWritableDatabase().delete(DatabaseConfig.tblFavourites, "id = ?",
					new String[] { favourites.getId() }) > 0;
		} finally {
			helper.close();
		}
	}

	/**
	 * The cursor closes before the helper, since try-with-resources ends before the finally block
	 * runs.
	 */
	private ArrayList<FavouritesInfo> select(String where, String[] args) {
		ArrayList<FavouritesInfo> list = new ArrayList<FavouritesInfo>();
		try (Cursor cursor = helper.getReadableDatabase().query(DatabaseConfig.tblFavourites,
				null, where, args, null, null, null)) {
			while (cursor.moveToNext()) {
				FavouritesInfo favourites = new FavouritesInfo();
				favourites.setId(CursorParseUtility.getString(cursor, "id"));
				favourites.setName(CursorParseUtility.getString(cursor, "name"));
				favourites.setDescription(CursorParseUtility.getString(cursor, "description"));
				// isArabic is stored in an integer column and read back as a boolean through
				// CursorParseUtility.
				favourites.setIsArabic(CursorParseUtility.getBoolean(cursor, "isArabic"));
				list.add(favourites);
			}
		} finally {
			helper.close();
		}
		return list;
	}

	private ContentValues toValues(FavouritesInfo favourites) {
		ContentValues values = new ContentValues();
		values.put("name", favourites.getName());
		values.put("description", favourites.getDescription());
		values.put("isArabic", favourites.getIsArabic());
		return values;
	}
}
