/*
 * Reads typed values from the current row of a Cursor by column name. Each getter returns a
 * default ("", false or 0) instead of reading when the cursor is null, the name is null or empty,
 * or getColumnIndex reports -1, and it logs the name it could not find.
 */
package com.pridalor.sahifamahdiya.databases;

import android.database.Cursor;
import android.util.Log;

public class CursorParseUtility {
	private static String TAG = CursorParseUtility.class.getSimpleName();

	public static String getString(Cursor row, String columName) {
		String value = "";
		if (row == null || (columName == null)
				|| (columName.equalsIgnoreCase(""))||row.getColumnIndex(columName)==-1) {
			Log.d(TAG, "No ColumnName found :" + columName);
			return value;
		} else {
			// A SQL NULL read as text becomes "", so callers never get null from this method.
			value = row.getString(row.getColumnIndex(columName)) != null ? row
					.getString(row.getColumnIndex(columName)) : "";
			return value;
		}
	}

	public static boolean getBoolean(Cursor row, String columName) {
		boolean result = false;
		if (row == null || (columName == null)
				|| (columName.equalsIgnoreCase("")) || row.getColumnIndex(columName)==-1) {
			Log.d(TAG, "No ColumnName found :" + columName);
			return result;
		} else {
			// Only the text "1", in any case, counts as true: a stored "1" gives true, while "0",
			// "true" and NULL all give false.
			result = row.getString(row.getColumnIndex(columName)) != null ? row
					.getString(row.getColumnIndex(columName)).equalsIgnoreCase("1")
					: false;
			return result;
		}
	}

	public static double getDouble(Cursor row, String columName) {
		double result = 0;
		if (row == null || (columName == null)
				|| (columName.equalsIgnoreCase("")) || row.getColumnIndex(columName)==-1) {
			Log.d(TAG, "No ColumnName found :" + columName);
			return result;
		} else {
			result = row.getColumnIndex(columName) != -1 ? row
					.getDouble(row.getColumnIndex(columName)) : 0;
			return result;
		}
	}

	public static int getInt(Cursor row, String columName) {
		int result = 0;
		if (row == null || (columName == null)
				|| (columName.equalsIgnoreCase(""))|| row.getColumnIndex(columName)==-1) {
			Log.d(TAG, "No ColumnName found :" + columName);
			return result;
		} else {
			result = row.getColumnIndex(columName) != -1 ? row
					.getInt(row.getColumnIndex(columName)) : 0;
			return result;
		}

	}

}
