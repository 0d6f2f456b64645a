/*
 * Builds a NewPosittionInfo from one cursor row, reading each column through CursorParseUtility so
 * a missing column gives 0 or "".
 */
package com.pridalor.sahifamahdiya.databases;

import android.database.Cursor;

import com.pridalor.sahifamahdiya.object.NewPosittionInfo;

public class PositionMapper implements IRowMapper<NewPosittionInfo> {

	@Override
	public NewPosittionInfo mapRow(Cursor row, int rowNum) {
		NewPosittionInfo position = new NewPosittionInfo();
		// The id column is read here but is not part of the insert column list.
		position.setId(CursorParseUtility.getInt(row, "id"));
		position.setHtmlId(CursorParseUtility.getString(row, "htmlId"));
		position.setTabIndex(CursorParseUtility.getInt(row, "tabIndex"));
		position.setPosition(CursorParseUtility.getInt(row, "position"));

		return position;
	}
}
