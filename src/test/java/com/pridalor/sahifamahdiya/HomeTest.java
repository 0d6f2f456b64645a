/*
 * Drives the home screen with the AppTest helpers: start launches the main activity, pickCategory
 * answers the category dialog, and mark toggles a row's favourite box. started returns the next
 * activity launch, or null if there was none. The tests cover the first-run category question and
 * whether it is kept, switching category from the header, favourites stored through
 * FavouritesManager, and starting a search from the keyword field. Category 0 lists three home
 * entries and category 1 lists two.
 */
package com.pridalor.sahifamahdiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.activity.SearchScreenActivity;
import com.pridalor.sahifamahdiya.database.FavouritesManager;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.FavouritesInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

	/**
	 * Reads the adapter behind the home list, so its count and items follow whichever category was
	 * applied last.
	 */
	private static ListAdapter home(Activity activity) {
		return ((ListView) activity.findViewById(R.id.lsvMainScreen)).getAdapter();
	}

	/**
	 * Rows of both the home list and the category dialog are SubMenuScreenInfo, so this one helper
	 * reads a row's name from either.
	 */
	private static String name(ListAdapter adapter, int index) {
		return ((SubMenuScreenInfo) adapter.getItem(index)).getName();
	}

	@Test
	public void firstRunAsksForACategoryAndKeepsTheChoice() {
		start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog cannot be dismissed without a choice.
		assertFalse(shadowOf(dialog).isCancelable());
		ListView choices = dialog.findViewById(R.id.lsvChooseLanguage);
		assertEquals("Notes", name(choices.getAdapter(), 1));
		// Before anything is picked, row 0 is drawn activated as the default category.
		assertTrue(choices.getAdapter().getView(0, null, choices).isActivated());

		pickCategory(1);
		assertFalse(dialog.isShowing());

		// Dropping the static preferences object means the second start cannot reuse the one in
		// memory, so what follows shows the choice was stored.
		GlobalValue.preferences = null;
		Activity restarted = start();
		// Still one dialog in total: the restart asks nothing and opens on category 1, whose two
		// entries begin with Note one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(2, home(restarted).getCount());
		assertEquals("Note one", name(home(restarted), 0));
	}

	@Test
	public void theHeaderButtonChangesTheCategory() {
		Activity activity = start();
		pickCategory(0);
		assertEquals(3, home(activity).getCount());

		activity.findViewById(R.id.btnSelectLanguage).performClick();
		ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lsvChooseLanguage);
		// The reopened dialog still highlights row 0, the category in use.
		assertTrue(choices.getAdapter().getView(0, null, choices).isActivated());
		pickCategory(1);
		assertEquals(2, home(activity).getCount());
		assertEquals(1, GlobalValue.preferences.getSelectedCategory());
	}

	@Test
	public void theMarkSavesAndRemovesFavouritesAcrossRestart() {
		Activity activity = start();
		pickCategory(0);
		mark(activity, 0);
		mark(activity, 1);
		FavouritesManager favouritesManager = new FavouritesManager(activity);
		// Marking stores the entry's name, description and Arabic flag under its html id, here
		// ch_1 for row 0.
		FavouritesInfo morning = favouritesManager.getFavouritesById("ch_1");
		assertEquals("Morning words", morning.getName());
		assertEquals("Read at dawn", morning.getDescription());
		assertTrue(morning.getIsArabic());
		assertTrue(favouritesManager.checkIsFavourite("ch_2"));

		// A second mark on the same row removes the favourite.
		mark(activity, 1);
		assertFalse(favouritesManager.checkIsFavourite("ch_2"));

		Activity restarted = start();
		ListView list = restarted.findViewById(R.id.lsvMainScreen);
		// Rows built fresh after the restart take their checkbox state from the stored favourites:
		// ch_1 still marked, ch_2 cleared.
		assertTrue(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.chkFavourite)).isChecked());
		assertFalse(((CheckBox) list.getAdapter().getView(1, null, list).findViewById(R.id.chkFavourite)).isChecked());
	}

	@Test
	public void aKeywordStartsTheSearchByButtonOrEnter() {
		Activity activity = start();
		pickCategory(0);
		AutoCompleteTextView keyword = activity.findViewById(R.id.txtSearchKeyword);

		keyword.setText("Morning");
		activity.findViewById(R.id.btnSearhNormal).performClick();
		Intent intent = started(activity);
		assertEquals(SearchScreenActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Morning", intent.getStringExtra("searchKey"));

		keyword.setText("dusk");
		// Enter is sent with the field as the activity's current focus, as when the user is typing
		// in it.
		shadowOf(activity).setCurrentFocus(keyword);
		keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("dusk", started(activity).getStringExtra("searchKey"));

		// An empty keyword launches nothing.
		keyword.setText("");
		activity.findViewById(R.id.btnSearhNormal).performClick();
		assertNull(started(activity));
	}
}
