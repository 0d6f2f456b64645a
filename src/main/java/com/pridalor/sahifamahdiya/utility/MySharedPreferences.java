/*
 * Wraps a private preferences file named after the app's package and stores one int in it.
 */
package com.pridalor.sahifamahdiya.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.pridalor.sahifamahdiya.PacketUtility;

public class MySharedPreferences {
	private static final String KEY_SELECTED_CATEGORY = "selectedCategory";
	private SharedPreferences preferences;

	public MySharedPreferences(Context context) {
		preferences = context.getSharedPreferences(PacketUtility.getPacketName(),
				Context.MODE_PRIVATE);
	}

	/**
	 * The index of the chosen category in the "Tab_Home_Fix" sub menu, -1 when none is chosen.
	 */
	public int getSelectedCategory() {
		return preferences.getInt(KEY_SELECTED_CATEGORY, -1);
	}

	public void setSelectedCategory(int index) {
		// apply writes to disk in the background, but a read right after it already sees the new
		// value.
		preferences.edit().putInt(KEY_SELECTED_CATEGORY, index).apply();
	}
}
