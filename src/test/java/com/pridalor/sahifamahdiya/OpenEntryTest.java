/*
 * Follows home entries to the screens they open: each test checks the launch Intent's target and
 * extras, then builds that screen from the Intent with open and checks what it shows. assertPage
 * expects the page's WebView as the first child of the content view, with its URL in the BT_Docs
 * asset folder named after the html id.
 */
package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.activity.HtmlPageActivity;
import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.activity.SearchScreenActivity;
import com.pridalor.sahifamahdiya.activity.SubMenuScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OpenEntryTest extends AppTest {

	/**
	 * Every call launches afresh and picks category 0, so two calls in one test do not depend on
	 * the screen left by the first.
	 */
	private static Intent openFromHome(int index) {
		Activity activity = start();
		pickCategory(0);
		click((ListView) activity.findViewById(R.id.lsvMainScreen), index);
		return started(activity);
	}

	private static void assertPage(Activity page, String name, String file) {
		assertEquals(name, page.getTitle());
		WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("file:///android_asset/BT_Docs/" + file, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void aMenuEntryOpensItsSubMenuAndItsLeafAPage() throws Exception {
		// Entry 2 has child screens, so it opens the sub-menu under id part_3; that sub-menu's
		// second child is the leaf say_2, which opens say_2.html.
		Intent intent = openFromHome(2);
		assertEquals(SubMenuScreenActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("part_3", intent.getStringExtra("idHome"));

		Activity subMenu = open(intent);
		assertEquals(2, content(subMenu).getCount());
		click(content(subMenu), 1);
		Intent page = started(subMenu);
		assertEquals("say_2", page.getStringExtra("idHtml"));
		assertPage(open(page), "Second saying", "say_2.html");
	}

	@Test
	public void aLeafOpensThePlainOrTheTranslatedPage() throws Exception {
		// Entry 1 goes to the plain page and entry 0 to the translated one; both pass the html id,
		// and the page title comes from the entry's name.
		Intent plain = openFromHome(1);
		assertEquals(HtmlPageActivity.class.getName(), plain.getComponent().getClassName());
		assertEquals("ch_2", plain.getStringExtra("idHtml"));
		assertEquals("Evening words", plain.getStringExtra("name"));
		assertPage(open(plain), "Evening words", "ch_2.html");

		Intent translated = openFromHome(0);
		assertEquals(HtmlViewPageActivity.class.getName(), translated.getComponent().getClassName());
		assertEquals("ch_1", translated.getStringExtra("idHtml"));
		assertEquals("Morning words", open(translated).getTitle());
	}

	@Test
	public void searchListsNameAndDescriptionHitsIgnoringCase() throws Exception {
		// The launcher runs first to load the data (see StartTest); the search screen is then
		// built straight from an Intent holding only the key.
		start();
		Activity search = Robolectric.buildActivity(SearchScreenActivity.class,
				new Intent().putExtra("searchKey", "MORNING")).setup().get();
		ListView results = content(search);
		// MORNING matches Morning words by name and Note one by its description, ignoring case;
		// the second hit opens note_1.html.
		assertEquals(2, results.getCount());
		click(results, 1);
		assertPage(open(started(search)), "Note one", "note_1.html");

		search = Robolectric.buildActivity(SearchScreenActivity.class,
				new Intent().putExtra("searchKey", "nothing like it")).setup().get();
		// A key found nowhere gives an empty result list.
		assertEquals(0, content(search).getCount());
	}
}
