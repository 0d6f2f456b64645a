/*
 * Hands out the list it was built with, so SubMenuScreenActivity lists these same entry objects
 * and any mark set on them lasts for the process.
 */
package com.pridalor.sahifamahdiya.object;

import java.util.ArrayList;

/**
 * A screen of the data file that is a menu: its id and the entries it lists.
 */
public class AllDataWithChildScreenInfo {
	private String id;
	private ArrayList<SubMenuScreenInfo> listSubMenu;

	public AllDataWithChildScreenInfo(String id, ArrayList<SubMenuScreenInfo> listSubMenu) {
		this.id = id;
		this.listSubMenu = listSubMenu;
	}

	public String getId() {
		return id;
	}

	public ArrayList<SubMenuScreenInfo> getListSubMenu() {
		return listSubMenu;
	}
}
