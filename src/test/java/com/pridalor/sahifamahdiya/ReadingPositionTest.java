/*
 * Checks that the translated page remembers a scroll offset per html id and per tab, both across
 * the activity's lifecycle and directly in the position table through DatabaseUtility, and that
 * CursorParseUtility falls back to defaults. shownTab reads the WebiewFragment currently in the
 * content view, so it is looked up again after every selectTab.
 */
package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.webkit.WebView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.databases.CursorParseUtility;
import com.pridalor.sahifamahdiya.databases.DatabaseConfig;
import com.pridalor.sahifamahdiya.databases.DatabaseUtility;
import com.pridalor.sahifamahdiya.databases.PositionMapper;
import com.pridalor.sahifamahdiya.databases.PrepareStatement;
import com.pridalor.sahifamahdiya.fragment.WebiewFragment;
import com.pridalor.sahifamahdiya.object.NewPosittionInfo;
import com.pridalor.sahifamahdiya.widget.ObservableWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReadingPositionTest extends AppTest {

	private static WebiewFragment shownTab(Activity page) {
		return (WebiewFragment) page.getFragmentManager().findFragmentById(android.R.id.content);
	}

	@Test
	public void eachTabScrollsBackToWhereTheReaderLeftIt() {
		Activity activity = start();
		pickCategory(0);
		click((ListView) activity.findViewById(R.id.lsvMainScreen), 0);
		Intent intent = started(activity);

		ActivityController<HtmlViewPageActivity> page = Robolectric.buildActivity(HtmlViewPageActivity.class, intent).setup();
		idle();
		// Tab 0 is left at 120 and tab 1 at 340 before the page goes through its whole exit path
		// and a new one is built from the same Intent.
		shownTab(page.get()).wbvHtmlPage.scrollTo(0, 120);
		selectTab(page.get(), 1);
		shownTab(page.get()).wbvHtmlPage.scrollTo(0, 340);
		page.pause().stop().destroy();

		page = Robolectric.buildActivity(HtmlViewPageActivity.class, intent).setup();
		idle();
		// The new page opens tab 0 at 120 and tab 1 at 340, so offsets are kept per tab, not one
		// per page.
		assertEquals(120, shownTab(page.get()).wbvHtmlPage.getScrollY());
		selectTab(page.get(), 1);
		assertEquals(340, shownTab(page.get()).wbvHtmlPage.getScrollY());
	}

	@Test
	public void theOffsetIsAppliedAgainWhenThePageHasLoadedAndTabsSurviveRecreation() {
		// A stored offset of 120 for ch_1 with no tab set belongs to tab 0, as the next test
		// shows.
		NewPosittionInfo saved = new NewPosittionInfo();
		saved.setHtmlId("ch_1");
		saved.setPosition(120);
		DatabaseUtility.addNewPostionIndex(RuntimeEnvironment.getApplication(), saved);
		Activity activity = start();
		pickCategory(0);
		click((ListView) activity.findViewById(R.id.lsvMainScreen), 0);
		ActivityController<HtmlViewPageActivity> page = Robolectric.buildActivity(HtmlViewPageActivity.class, started(activity)).setup();
		idle();

		// A device's WebView drops a scroll made before its page is laid out.
		ObservableWebView view = shownTab(page.get()).wbvHtmlPage;
		// The listener is detached so the reset to 0 is not recorded over the stored 120.
		view.setOnScrollChangedCallback(null);
		view.scrollTo(0, 0);
		// Finishing the load by hand must bring the view back to the stored 120.
		shadowOf((WebView) view).getWebViewClient().onPageFinished(view, shadowOf((WebView) view).getLastLoadedUrl());
		assertEquals(120, view.getScrollY());

		selectTab(page.get(), 1);
		// After recreation every restored tab fragment still holds its html page URL.
		page.recreate();
		idle();
		for (Fragment tab : page.get().getFragmentManager().getFragments()) {
			assertTrue(((WebiewFragment) tab).url.endsWith(".html"));
		}
	}

	@Test
	public void positionsAreKeptByPageAndTabAndUpdatedInPlace() {
		Context context = RuntimeEnvironment.getApplication();
		NewPosittionInfo position = new NewPosittionInfo();
		// An id containing a quote must come through insert, lookup and update intact.
		position.setHtmlId("a'b");
		position.setPosition(7);
		assertTrue(DatabaseUtility.addNewPostionIndex(context, position));
		assertTrue(DatabaseUtility.checkExistPositionRow(context, "a'b", 0));
		// Lookups match id and tab exactly: tab 1 of a'b and the prefix a both find nothing.
		assertNull(DatabaseUtility.getPositionById(context, "a'b", 1));
		assertNull(DatabaseUtility.getPositionById(context, "a", 0));

		assertTrue(DatabaseUtility.updateCurrentPostionIndex(context, "a'b", 0, 9));
		assertEquals(9, DatabaseUtility.getPositionById(context, "a'b", 0).getPosition());
		// Updating 7 to 9 changes the existing row; the 1=1 condition selects every row, and there
		// is still only one.
		assertEquals(1, new PrepareStatement(context).select(DatabaseConfig.tblPosition, "*",
				"1=1", new PositionMapper()).size());
	}

	@Test
	public void cursorReadsGiveDefaultsForAMissingColumnOrNull() {
		// Both values are null and tabIndex is absent: strings fall back to an empty string, ints
		// to 0 and the boolean to false, and an empty or null column name is handled like a
		// missing one.
		MatrixCursor cursor = new MatrixCursor(new String[] { "htmlId", "position" });
		cursor.addRow(new Object[] { null, null });
		cursor.moveToFirst();
		assertEquals("", CursorParseUtility.getString(cursor, "htmlId"));
		assertEquals("", CursorParseUtility.getString(cursor, ""));
		assertEquals("", CursorParseUtility.getString(cursor, null));
		assertEquals(0, CursorParseUtility.getInt(cursor, "tabIndex"));
		assertEquals(0, CursorParseUtility.getInt(cursor, "position"));
		assertEquals(false, CursorParseUtility.getBoolean(cursor, "position"));
	}
}
