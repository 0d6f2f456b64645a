package com.pridalor.sahifamahdiya.databases;

import android.database.Cursor;

import com.pridalor.sahifamahdiya.object.NewPosittionInfo;

public class PositionMapper implements IRowMapper<NewPosittionInfo> {

	@Override
	public NewPosittionInfo mapRow(Cursor row, int rowNum) {
		// An absent column reads as 0 or an empty string through CursorParseUtility, so a partial
		// projection still yields an object.
		NewPosittionInfo book = new NewPosittionInfo();
		book.setId(CursorParseUtility.getInt(row, "id"));
		book.setHtmlId(CursorParseUtility.getString(row, "htmlId"));
		book.setTabIndex(CursorParseUtility.getInt(row, "tabIndex"));
		book.setPosition(CursorParseUtility.getInt(row, "position"));

		return book;
	}
}
