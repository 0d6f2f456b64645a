package com.pridalor.sahifamahdiya.databases;

import android.database.sqlite.SQLiteStatement;

/**
 * Fills a statement's placeholders from an object's fields, in the order the SQL lists them.
 */
public interface ParameterBinder {

	/**
	 * Method to bind your values from the object
	 */
	public void bind(SQLiteStatement stmt, Object object);

}
