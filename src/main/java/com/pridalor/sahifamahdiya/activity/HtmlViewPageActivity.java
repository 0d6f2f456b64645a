/*
 * Builds one WebiewFragment per tab, each given its asset URL and its tab index, and adds them as
 * action-bar tabs through BaseActivity.addTab. On pause, it writes each added tab's position
 * through DatabaseUtility, keyed by idHtml and tab index. It inserts a row the first time and
 * updates that row afterwards.
 */
package com.pridalor.sahifamahdiya.activity;

import android.os.Bundle;

import com.pridalor.sahifamahdiya.BaseActivity;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.databases.DatabaseUtility;
import com.pridalor.sahifamahdiya.fragment.WebiewFragment;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.object.NewPosittionInfo;

/**
 * Shows a translated page in two tabs, the original (tabIndex 0) and its translation (tabIndex
 * 1), and keeps the reading position of each.
 */
public class HtmlViewPageActivity extends BaseActivity {
	/**
	 * Read from the "idHtml" extra; it keys both the page lookup and the saved positions.
	 */
	public String idHtml;
	private WebiewFragment[] tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		idHtml = bundle.getString("idHtml");
		setTitle(bundle.getString("name"));

		HtmlScreenInfo html = getHtmlScreenInfo(idHtml);
		// Array order equals tab index, which onPause uses as the database key, so the array and
		// the indices passed here must stay in step.
		tabs = new WebiewFragment[] {
				WebiewFragment.getNewInstance(BT_DOCS + html.getFileName(), 0, true),
				WebiewFragment.getNewInstance(BT_DOCS + html.getTranslateFileName(), 1, true) };
		addTab(R.string.tab_original, tabs[0]);
		addTab(R.string.tab_translation, tabs[1]);
	}

	/**
	 * Saves the offset of each tab that was shown; a tab never shown keeps the offset saved before.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		for (int tabIndex = 0; tabIndex < tabs.length; tabIndex++) {
			if (!tabs[tabIndex].isAdded()) {
				continue;
			}
			int position = tabs[tabIndex].getPostion();
			// Check-then-write: a row for this idHtml and tabIndex is updated when
			// checkExistPositionRow reports one; otherwise a new row is inserted.
			if (DatabaseUtility.checkExistPositionRow(this, idHtml, tabIndex)) {
				DatabaseUtility.updateCurrentPostionIndex(this, idHtml, tabIndex, position);
			} else {
				NewPosittionInfo posittionInfo = new NewPosittionInfo();
				posittionInfo.setHtmlId(idHtml);
				posittionInfo.setTabIndex(tabIndex);
				posittionInfo.setPosition(position);
				DatabaseUtility.addNewPostionIndex(this, posittionInfo);
			}
		}
	}
}
