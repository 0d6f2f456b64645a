/*
 * Pairs a screen id with its menu entries, and openEntry reads an empty list as a page. The list
 * is stored as given, so changes to it are seen by every holder.
 */
package com.pridalor.sahifamahdiya.object;

import java.util.ArrayList;

/**
 * Any screen of the data file; a screen without sub menu entries is a page.
 */
public class AllDataInfo {
	private String itemId;
	private ArrayList<SubMenuScreenInfo> listSubMenu;

	public AllDataInfo(String itemId, ArrayList<SubMenuScreenInfo> listSubMenu) {
		this.itemId = itemId;
		this.listSubMenu = listSubMenu;
	}

	public String getItemId() {
		return itemId;
	}

	public ArrayList<SubMenuScreenInfo> getListSubMenu() {
		return listSubMenu;
	}
}
