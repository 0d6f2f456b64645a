/*
 * Reuses the list and click handling of SubMenuScreenActivity and replaces only initData, which
 * fills listSubMenu with matches instead of one menu's entries.
 */
package com.pridalor.sahifamahdiya.activity;

import android.os.Bundle;

import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.AllDataWithChildScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import java.util.Locale;

/**
 * Lists the entries of every menu whose name or description holds "searchKey", ignoring case.
 */
public class SearchScreenActivity extends SubMenuScreenActivity {

	@Override
	protected void initData(Bundle bundle) {
		// Locale.ROOT keeps the case folding the same on every device locale. An empty key matches
		// every entry, and an entry listed in several menus is added once per menu.
		String searchKey = bundle.getString("searchKey").toLowerCase(Locale.ROOT);
		for (AllDataWithChildScreenInfo item : GlobalValue.listAllDataWithChildScreen) {
			for (SubMenuScreenInfo entry : item.getListSubMenu()) {
				if (entry.getName().toLowerCase(Locale.ROOT).contains(searchKey)
						|| entry.getDescription().toLowerCase(Locale.ROOT).contains(searchKey)) {
					listSubMenu.add(entry);
				}
			}
		}
	}
}
