/*
 * Gives every screen two services: starting another activity with a Bundle of extras, and
 * action-bar tabs that each show one fragment over android.R.id.content. openEntry looks a menu
 * entry up in GlobalValue.listAllData. For a page, it then also looks it up in
 * GlobalValue.listHtmlScreenInfo, so both lists must be filled before any entry is opened.
 * Subclasses override onTabShown to refresh a fragment when its tab comes back.
 */
package com.pridalor.sahifamahdiya;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pridalor.sahifamahdiya.activity.HtmlPageActivity;
import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.activity.SubMenuScreenActivity;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.AllDataInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

/**
 * Base of every screen: starts the other screens and holds tabs of fragments in the action bar.
 */
public class BaseActivity extends Activity {
	protected static final String BT_DOCS = "file:///android_asset/BT_Docs/";

	/**
	 * Builds an explicit intent for cla carrying the bundle's extras; the start itself always goes
	 * through this activity, whatever context is passed.
	 */
	public void gotoActivity(Context context, Class<?> cla, Bundle bundle) {
		Intent intent = new Intent(context, cla);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public void startActivity(Class<?> cla, Bundle bundle) {
		gotoActivity(this, cla, bundle);
	}

	/**
	 * Adds a tab that shows the fragment. The fragment is added the first time its tab is chosen
	 * and only hidden when another tab is, so it keeps its state; onTabShown tells of each return.
	 */
	protected void addTab(int name, final Fragment fragment) {
		ActionBar actionBar = getActionBar();
		// Setting the mode again would choose the first tab anew and add its fragment twice.
		if (actionBar.getNavigationMode() != ActionBar.NAVIGATION_MODE_TABS) {
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		}
		// Each listener closes over its own fragment, so one listener serves exactly one fragment.
		actionBar.addTab(actionBar.newTab().setText(name).setTabListener(new ActionBar.TabListener() {

			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				// A fragment already added was only hidden, so showing it keeps its views and
				// state; onTabShown fires only on such returns, never on the first selection.
				if (fragment.isAdded()) {
					ft.show(fragment);
					onTabShown(fragment);
				} else {
					// First selection: the fragment is added to the activity's content frame,
					// which creates its view.
					ft.add(android.R.id.content, fragment);
				}
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
				// Hiding rather than removing keeps the fragment added, which the isAdded test on
				// selection relies on.
				ft.hide(fragment);
			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
		}));
	}

	/**
	 * Does nothing here; it is called from onTabSelected for a returning fragment while the tab's
	 * transaction is still open.
	 */
	protected void onTabShown(Fragment fragment) {
	}

	/**
	 * Opens a menu entry as the home list does: an entry with children opens its sub menu, a
	 * page opens translated or plain.
	 */
	public void openEntry(SubMenuScreenInfo entry) {
		// Linear search by screen id; with duplicate ids only the first match acts because of the
		// break, and an id matching nothing opens nothing.
		for (AllDataInfo item : GlobalValue.listAllData) {
			if (item.getItemId().equals(entry.getIdSub())) {
				Bundle data = new Bundle();
				// A screen with entries is a menu, and the sub-menu screen looks it up again by
				// idHome.
				if (item.getListSubMenu().size() > 0) {
					data.putString("idHome", item.getItemId());
					gotoActivity(this, SubMenuScreenActivity.class, data);
				} else {
					data.putString("idHtml", entry.getIdSub());
					// The position extra is always "0" here, sent as a string.
					data.putString("position", String.valueOf(0));
					data.putString("name", entry.getName());
					data.putString("description", entry.getDescription());
					// The choice rests on HtmlScreenInfo.isTranslate, so a page with a translation
					// file gets the two-tab viewer.
					startActivity(getHtmlScreenInfo(entry.getIdSub()).isTranslate()
							? HtmlViewPageActivity.class : HtmlPageActivity.class, data);
				}
				break;
			}
		}
	}

	/**
	 * Returns the first page whose idHtml equals the argument, or null when none does.
	 */
	protected HtmlScreenInfo getHtmlScreenInfo(String idHtml) {
		for (HtmlScreenInfo item : GlobalValue.listHtmlScreenInfo) {
			if (item.getIdHtml().equals(idHtml)) {
				return item;
			}
		}
		return null;
	}
}
