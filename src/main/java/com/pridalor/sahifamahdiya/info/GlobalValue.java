/*
 * Static fields shared by all screens. They last as long as the process, and the parsed lists stay
 * null until MainActivity reads the data file.
 */
package com.pridalor.sahifamahdiya.info;

import com.pridalor.sahifamahdiya.object.AllDataInfo;
import com.pridalor.sahifamahdiya.object.AllDataWithChildScreenInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.object.MainScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;
import com.pridalor.sahifamahdiya.utility.MySharedPreferences;

import java.util.ArrayList;

/**
 * The data file and the lists parsed from it, filled by the launcher activity at start.
 */
public class GlobalValue {
	/**
	 * The raw text of data.json, kept so that each parser call can read it again.
	 */
	public static String data;
	public static ArrayList<MainScreenInfo> listMainScreen;
	public static ArrayList<AllDataInfo> listAllData;
	public static ArrayList<AllDataWithChildScreenInfo> listAllDataWithChildScreen;
	public static ArrayList<HtmlScreenInfo> listHtmlScreenInfo;
	public static ArrayList<SubMenuScreenInfo> listSubMenuScreen;
	public static MySharedPreferences preferences;
}
