package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Looper;

import com.pridalor.sahifamahdiya.activity.MainActivity;
import com.pridalor.sahifamahdiya.fragment.MainScreenFragment;
import com.pridalor.sahifamahdiya.info.GlobalValue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void forgetPreferences() {
		GlobalValue.preferences = null;
	}

	@Test
	public void launcherLoadsTheDataAndShowsHome() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(3, GlobalValue.listMainScreen.size());
		assertEquals(4, GlobalValue.listAllDataWithChildScreen.size());
		ActionBar actionBar = activity.getActionBar();
		assertEquals(4, actionBar.getTabCount());
		assertEquals(0, actionBar.getSelectedNavigationIndex());
		assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof MainScreenFragment);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
	}
}
