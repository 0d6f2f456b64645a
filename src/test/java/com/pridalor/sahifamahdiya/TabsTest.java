/*
 * Checks the tabs beside Home: tab 3 lists favourites and opens them, while tabs 1 and 2 show
 * fixed pages with built-in zoom. The same favourites ListView goes from 0 to 2 rows after marks
 * made on Home, with no restart.
 */
package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.activity.HtmlPageActivity;
import com.pridalor.sahifamahdiya.object.FavouritesInfo;

import java.util.List;

import org.junit.Test;

public class TabsTest extends AppTest {

	@Test
	public void favouritesMarkedOnHomeAreListedAndOpen() {
		Activity activity = start();
		pickCategory(0);
		selectTab(activity, 3);
		ListView favourites = activity.findViewById(R.id.lsvFavourites);
		assertEquals(0, favourites.getCount());

		selectTab(activity, 0);
		mark(activity, 0);
		mark(activity, 1);
		selectTab(activity, 3);
		assertEquals(2, favourites.getCount());
		assertEquals("Evening words", ((FavouritesInfo) favourites.getAdapter().getItem(1)).getName());

		click(favourites, 1);
		Intent intent = started(activity);
		assertEquals(HtmlPageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("ch_2", intent.getStringExtra("idHtml"));
		// A favourite opens the plain page for its id, with the position passed as the text 0.
		assertEquals("0", intent.getStringExtra("position"));
	}

	@Test
	public void eachFixedTabShowsItsPageWithZoom() {
		Activity activity = start();
		pickCategory(0);
		selectTab(activity, 1);
		// Both tabs are visited first so their fragments exist; the fragment list then holds them
		// at indexes 1 and 2, after Home's.
		selectTab(activity, 2);
		List<Fragment> tabs = activity.getFragmentManager().getFragments();
		assertPage((WebView) tabs.get(1).getView(), "preface.html");
		assertPage((WebView) tabs.get(2).getView(), "about.html");
	}

	private static void assertPage(WebView webView, String file) {
		assertEquals("file:///android_asset/BT_Docs/" + file, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
	}
}
