/*
 * Holds the table names and the database file name and version, and builds the directory and full
 * path of the file from the app's package name.
 */
package com.pridalor.sahifamahdiya.databases;

import android.annotation.SuppressLint;

import com.pridalor.sahifamahdiya.PacketUtility;

public final class DatabaseConfig {
	public static String tblPosition = "WebViewPosition";
	public static String tblFavourites = "Favourites";
	private final int DB_VERSION = 3;
	private final String DB_NAME = "AppDb.sqlite";

	public int getDatabaseVersion() {
		return DB_VERSION;
	}

	public String getDatabaseName() {
		return DB_NAME;
	}

	@SuppressLint("SdCardPath")
	public String getDatabasePath() {
		// For a package "p" this gives "/data/data/p/databases/", with a trailing slash so the
		// file name can be appended directly.
		return "/data/data/" + PacketUtility.getPacketName() + "/databases/";
	}

	/**
	 * Appends DB_NAME to the directory, e.g. "/data/data/p/databases/AppDb.sqlite".
	 */
	public String getDatabaseFullPath() {
		return getDatabasePath() + DB_NAME;
	}
}
