package com.pridalor.sahifamahdiya.databases;

import android.database.Cursor;

/**
 * Turns the cursor's current row into one E; PositionMapper does this for position rows.
 */
public interface IRowMapper<E> {
	/**
	 * Implementations must implement this method to map each row of data in the
	 * Cursor.
	 */

	public E mapRow(Cursor row, int rowNum);
}
