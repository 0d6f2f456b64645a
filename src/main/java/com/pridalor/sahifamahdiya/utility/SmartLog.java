/*
 * Writes a message at debug level under the given tag through android.util.Log.
 */
package com.pridalor.sahifamahdiya.utility;

import android.util.Log;

public class SmartLog {
	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
