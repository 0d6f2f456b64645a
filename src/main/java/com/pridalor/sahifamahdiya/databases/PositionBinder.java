/*
 * Fills the INSERT statement's placeholders from a NewPosittionInfo, in the same order as the
 * column list of that statement.
 */
package com.pridalor.sahifamahdiya.databases;

import android.database.sqlite.SQLiteStatement;

import com.pridalor.sahifamahdiya.object.NewPosittionInfo;

public class PositionBinder implements ParameterBinder {

	@Override
	public void bind(SQLiteStatement stmt, Object object) {
		// Callers must pass a NewPosittionInfo, otherwise this cast throws ClassCastException.
		NewPosittionInfo position = (NewPosittionInfo) object;
		stmt.bindString(1, position.getHtmlId());
		stmt.bindLong(2, position.getTabIndex());
		stmt.bindLong(3, position.getPosition());
	}

}
