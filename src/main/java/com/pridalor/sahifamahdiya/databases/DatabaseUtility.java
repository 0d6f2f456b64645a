/*
 * Static helpers that read and write saved scroll positions in the position table, keyed by htmlId
 * and tabIndex. Each call opens its own PrepareStatement, and reads map rows through
 * PositionMapper while inserts bind values through PositionBinder. WHERE clauses are built as
 * strings, with htmlId quote-escaped and tabIndex concatenated as a number.
 */
package com.pridalor.sahifamahdiya.databases;

import android.content.Context;

import com.pridalor.sahifamahdiya.object.NewPosittionInfo;

import java.util.ArrayList;

public final class DatabaseUtility {
	/**
	 * The three placeholders are filled in order htmlId, tabIndex, position by PositionBinder. OR
	 * REPLACE makes SQLite replace an existing row that would break a uniqueness constraint
	 * instead of failing.
	 */
	private static String STRING_SQL_INSERT_INTO_TABLE_POSITION = "INSERT OR REPLACE INTO "
			+ DatabaseConfig.tblPosition + "(htmlId,tabIndex,position) VALUES (?, ?, ?)";

	// Doubles single quotes so the value can be embedded in a quoted SQL literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static NewPosittionInfo getPositionById(Context context,
			String htmlId, int tabIndex) {
		PrepareStatement statement = new PrepareStatement(context);

		ArrayList<NewPosittionInfo> arr = statement
				.select(DatabaseConfig.tblPosition, "*", "htmlId='" + escapeSql(htmlId)
						+ "' and tabIndex=" + tabIndex,
						new PositionMapper());
		// Only the first matching row is returned, and null means no row matched.
		return arr.size() > 0 ? arr.get(0) : null;
	}

	public static boolean checkExistPositionRow(Context context,
			String htmlId, int tabIndex) {
		PrepareStatement statement = new PrepareStatement(context);
		ArrayList<NewPosittionInfo> arr = statement
				.select(DatabaseConfig.tblPosition, "*", "htmlId='" + escapeSql(htmlId)
						+ "' and tabIndex=" + tabIndex,
						new PositionMapper());
		return arr.size() > 0;
	}

	public static boolean updateCurrentPostionIndex(Context context,
			String htmlId, int tabIndex, int position) {
		PrepareStatement statement = new PrepareStatement(context);
		// Changes only the position column. The boolean result comes from PrepareStatement.update.
		return statement.update(DatabaseConfig.tblPosition, "position=" + position,
				"htmlId='" + escapeSql(htmlId) + "' and tabIndex=" + tabIndex);
	}

	public static boolean addNewPostionIndex(Context context,
			NewPosittionInfo position) {
		PrepareStatement statement = new PrepareStatement(context);
		return statement.insert(STRING_SQL_INSERT_INTO_TABLE_POSITION, position,
				new PositionBinder());
	}

}
