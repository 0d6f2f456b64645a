/*
 * Base for Robolectric tests: helpers start MainActivity, drain the main looper so posted work
 * runs, choose tabs and list rows, and follow the intents an activity fires. Tests subclass it and
 * call the helpers in the order a user would act.
 */
package com.pridalor.sahifamahdiya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.activity.MainActivity;
import com.pridalor.sahifamahdiya.info.GlobalValue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app from its launcher activity and works its screens as a reader would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void forgetPreferences() {
		// A static of the app: a new start of the process has none.
		GlobalValue.preferences = null;
	}

	protected static MainActivity start() {
		// setupActivity runs create, start and resume, and idle then runs anything those steps
		// posted.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void pickCategory(int index) {
		// Reads the most recent dialog, so a category dialog must be showing when this is called.
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lsvChooseLanguage);
		// The position is passed as the row id as well.
		list.performItemClick(null, index, index);
	}

	protected static void selectTab(Activity activity, int index) {
		// Selecting the item runs the tab listener's transaction, and idle lets it take effect.
		activity.getActionBar().setSelectedNavigationItem(index);
		idle();
	}

	/** Clicks the favourite mark of a Home row. */
	protected static void mark(Activity activity, int index) {
		ListView list = activity.findViewById(R.id.lsvMainScreen);
		// Builds a fresh row view from the adapter and clicks its box, which goes through the same
		// listener a real row has.
		list.getAdapter().getView(index, null, list).findViewById(R.id.chkFavourite).performClick();
	}

	protected static void click(ListView list, int index) {
		list.performItemClick(null, index, index);
	}

	protected static Intent started(Activity activity) {
		// Pops the next queued start, so each call returns a later intent, or null when none
		// remain.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the activity that the intent names, as Android would. */
	protected static Activity open(Intent intent) throws ClassNotFoundException {
		// Looks up the activity class by the intent's component name and runs it to resume with
		// that intent.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** The ListView that a list screen sets as its content. */
	protected static ListView content(Activity activity) {
		// List screens set a ListView directly as their content, so it is the first child of the
		// content frame.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return (ListView) view;
	}
}
