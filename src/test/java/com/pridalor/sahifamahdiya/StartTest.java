/*
 * Launches MainActivity and checks what the data load leaves in GlobalValue: the raw data text
 * plus 3 home entries, 12 items in all, 4 with child screens and 8 html pages. It then checks that
 * the action bar holds four tabs with the first selected and MainScreenFragment in the content
 * view.
 */
package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;

import com.pridalor.sahifamahdiya.activity.MainActivity;
import com.pridalor.sahifamahdiya.fragment.MainScreenFragment;
import com.pridalor.sahifamahdiya.info.GlobalValue;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void launcherLoadsTheDataAndShowsHome() {
		MainActivity activity = start();

		assertTrue(GlobalValue.data.contains("Tab_Home_Fix"));
		assertEquals(3, GlobalValue.listMainScreen.size());
		assertEquals(12, GlobalValue.listAllData.size());
		assertEquals(4, GlobalValue.listAllDataWithChildScreen.size());
		assertEquals(8, GlobalValue.listHtmlScreenInfo.size());
		ActionBar actionBar = activity.getActionBar();
		assertEquals(4, actionBar.getTabCount());
		assertEquals(0, actionBar.getSelectedNavigationIndex());
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content)
				instanceof MainScreenFragment);
	}
}
