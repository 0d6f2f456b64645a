/*
 * Returns the Java package name of this class, which MySharedPreferences uses as its preferences
 * file name.
 */
package com.pridalor.sahifamahdiya;

public class PacketUtility {
	public static String getPacketName() {
		return PacketUtility.class.getPackage().getName();
	}
}
