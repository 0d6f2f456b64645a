/*
 * Assembles SQL text from the table, column, set and where strings that the caller supplies.
 * Values are bound only in insert, through the caller's ParameterBinder.
 */
package com.pridalor.sahifamahdiya.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Runs the statements of DatabaseUtility; each call opens the database and closes it again.
 */
public class PrepareStatement {
	private DatabaseHelper helper;

	public PrepareStatement(Context context) {
		helper = new DatabaseHelper(context);
	}

	public <E> ArrayList<E> select(String table, String columns, String where, IRowMapper<E> mapper) {
		ArrayList<E> list = new ArrayList<E>();
		try (Cursor cursor = helper.getReadableDatabase().rawQuery(
				"SELECT " + columns + " FROM " + table + " WHERE " + where, null)) {
			while (cursor.moveToNext()) {
				// The mapper receives each row together with its zero-based cursor position.
				list.add(mapper.mapRow(cursor, cursor.getPosition()));
			}
		} finally {
			helper.close();
		}
		return list;
	}

	public boolean update(String table, String set, String where) {
		try (SQLiteStatement stmt = helper.getWritableDatabase().compileStatement(
				"UPDATE " + table + " SET " + set + " WHERE " + where)) {
			// True only when at least one row changed.
			return stmt.executeUpdateDelete() > 0;
		} finally {
			helper.close();
		}
	}

	public boolean insert(String sql, Object object, ParameterBinder binder) {
		try (SQLiteStatement stmt = helper.getWritableDatabase().compileStatement(sql)) {
			// The binder fills the statement's placeholders from object before it runs;
			// executeInsert returns the new row id, or -1 when nothing was inserted.
			binder.bind(stmt, object);
			return stmt.executeInsert() != -1;
		} finally {
			helper.close();
		}
	}
}
