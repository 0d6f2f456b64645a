/*
 * Parses the data file text into the app's model lists, and each public method reparses the whole
 * string. parserScreens joins the "tabs" and "screens" arrays, tabs first, and the other methods
 * filter the result. Every screen becomes an AllDataInfo, those with a "menu" key become
 * AllDataWithChildScreenInfo, and those with a "file" key become HtmlScreenInfo. parserSubMenu
 * turns a menu into entries and is shared by all of them.
 */
package com.pridalor.sahifamahdiya.json.util;

import com.pridalor.sahifamahdiya.object.AllDataInfo;
import com.pridalor.sahifamahdiya.object.AllDataWithChildScreenInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.object.MainScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the data file: "tabs" holds the screens of the main tabs, "screens" all the others. A
 * screen has an "id" and either a "menu" of entries or a page "file" (with a "translation" file
 * when translated); an entry names the screen it opens by its "id".
 */
public class ParserUtility {

	public static ArrayList<MainScreenInfo> parserMainScreenResponse(String data) throws JSONException {
		ArrayList<MainScreenInfo> list = new ArrayList<MainScreenInfo>();
		// Only "tabs" is read here, so the main screens never include the "screens" array.
		JSONArray tabs = new JSONObject(data).getJSONArray("tabs");
		for (int i = 0; i < tabs.length(); i++) {
			JSONObject screen = tabs.getJSONObject(i);
			// A tab without a "menu" gets an empty list, not null.
			list.add(new MainScreenInfo(screen.getString("id"), parserSubMenu(screen)));
		}
		return list;
	}

	public static ArrayList<AllDataInfo> parserAllDataResponse(String data) throws JSONException {
		ArrayList<AllDataInfo> list = new ArrayList<AllDataInfo>();
		for (JSONObject screen : parserScreens(data)) {
			list.add(new AllDataInfo(screen.getString("id"), parserSubMenu(screen)));
		}
		return list;
	}

	public static ArrayList<AllDataWithChildScreenInfo> parserAllDataWithChildScreenResponse(String data)
			throws JSONException {
		ArrayList<AllDataWithChildScreenInfo> list = new ArrayList<AllDataWithChildScreenInfo>();
		for (JSONObject screen : parserScreens(data)) {
			// has tests only that the key is present, so a screen with an empty "menu" array still
			// counts as a menu here.
			if (screen.has("menu")) {
				list.add(new AllDataWithChildScreenInfo(screen.getString("id"), parserSubMenu(screen)));
			}
		}
		return list;
	}

	public static ArrayList<HtmlScreenInfo> parserHtmlScreenResponse(String data) throws JSONException {
		ArrayList<HtmlScreenInfo> list = new ArrayList<HtmlScreenInfo>();
		for (JSONObject screen : parserScreens(data)) {
			if (screen.has("file")) {
				list.add(new HtmlScreenInfo(screen.getString("id"), screen.getString("file"),
						screen.optString("translation")));
			}
		}
		return list;
	}

	private static ArrayList<JSONObject> parserScreens(String data) throws JSONException {
		ArrayList<JSONObject> list = new ArrayList<JSONObject>();
		JSONObject json = new JSONObject(data);
		for (String key : new String[] { "tabs", "screens" }) {
			// getJSONArray throws JSONException when either key is missing, so both arrays must
			// exist even when empty.
			JSONArray screens = json.getJSONArray(key);
			for (int i = 0; i < screens.length(); i++) {
				list.add(screens.getJSONObject(i));
			}
		}
		return list;
	}

	private static ArrayList<SubMenuScreenInfo> parserSubMenu(JSONObject screen) throws JSONException {
		ArrayList<SubMenuScreenInfo> list = new ArrayList<SubMenuScreenInfo>();
		JSONArray menu = screen.optJSONArray("menu");
		// The null check lets a screen without a "menu" yield an empty list.
		for (int i = 0; menu != null && i < menu.length(); i++) {
			JSONObject entry = menu.getJSONObject(i);
			// "id" and "name" are required for each entry; "description" and "isArabic" fall back
			// to defaults when absent, and optBoolean gives false.
			list.add(new SubMenuScreenInfo(entry.getString("id"), entry.getString("name"),
					entry.optString("description"), entry.optBoolean("isArabic")));
		}
		return list;
	}
}
