/*
 * Built by parserMainScreenResponse from each entry of "tabs", holding its id and its menu entries
 * in file order.
 */
package com.pridalor.sahifamahdiya.object;

import java.util.ArrayList;

/**
 * A tab of the main screen; "Tab_Home_Fix" holds the categories in its sub menu.
 */
public class MainScreenInfo {
	private String id;
	private ArrayList<SubMenuScreenInfo> subMenu;

	public MainScreenInfo(String id, ArrayList<SubMenuScreenInfo> subMenu) {
		this.id = id;
		this.subMenu = subMenu;
	}

	public String getId() {
		return id;
	}

	public ArrayList<SubMenuScreenInfo> getSubMenu() {
		return subMenu;
	}
}
