/*
 * Creates a ListView in code over listSubMenu and routes each click to BaseActivity.openEntry,
 * which may start another instance of this screen. Subclasses change what is listed by overriding
 * initData, which runs before the adapter is built.
 */
package com.pridalor.sahifamahdiya.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.BaseActivity;
import com.pridalor.sahifamahdiya.adapter.SelectSubMenuAdapter;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.AllDataWithChildScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import java.util.ArrayList;

/**
 * Lists the entries of the menu screen "idHome"; a click opens an entry, so menus nest.
 */
public class SubMenuScreenActivity extends BaseActivity {
	protected ArrayList<SubMenuScreenInfo> listSubMenu = new ArrayList<SubMenuScreenInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the adapter is created, since initData may replace the list reference
		// that the adapter receives.
		initData(getIntent().getExtras());

		ListView lsvSubMenu = new ListView(this);
		// -1 marks no row as selected.
		lsvSubMenu.setAdapter(new SelectSubMenuAdapter(this, listSubMenu, -1));
		lsvSubMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads from the field, which holds the same list that the adapter shows.
				openEntry(listSubMenu.get(position));
			}
		});
		setContentView(lsvSubMenu);
	}

	protected void initData(Bundle bundle) {
		for (AllDataWithChildScreenInfo item : GlobalValue.listAllDataWithChildScreen) {
			// There is no break, so if several menus share the id the last one wins; with no match
			// the empty list stays.
			if (item.getId().equals(bundle.getString("idHome"))) {
				listSubMenu = item.getListSubMenu();
			}
		}
	}
}
