/*
 * Reads the whole data.json asset into GlobalValue.data at startup and parses it into the four
 * shared lists that the other screens read. It then adds the Home, Html1, Html2 and Favourites
 * tabs. Because parsing runs in onCreate before any tab exists, every screen opened from here
 * finds the lists filled. Returning to Home or Favourites refreshes them through onTabShown.
 */
package com.pridalor.sahifamahdiya.activity;

import android.app.Fragment;
import android.os.Bundle;

import com.pridalor.sahifamahdiya.BaseActivity;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.fragment.FavouritesFragment;
import com.pridalor.sahifamahdiya.fragment.Html1Fragment;
import com.pridalor.sahifamahdiya.fragment.Html2Fragment;
import com.pridalor.sahifamahdiya.fragment.MainScreenFragment;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.json.util.ParserUtility;

import java.io.IOException;
import java.util.Scanner;

import org.json.JSONException;

/**
 * The launcher: reads the data file from assets and shows the four tabs, Home first.
 */
public class MainActivity extends BaseActivity {
	private static final String DATA_FILE = "data.json";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try (Scanner scanner = new Scanner(getAssets().open(DATA_FILE), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one string.
			GlobalValue.data = scanner.useDelimiter("\\A").next();
			GlobalValue.listMainScreen = ParserUtility.parserMainScreenResponse(GlobalValue.data);
			GlobalValue.listAllData = ParserUtility.parserAllDataResponse(GlobalValue.data);
			GlobalValue.listAllDataWithChildScreen = ParserUtility
					.parserAllDataWithChildScreenResponse(GlobalValue.data);
			GlobalValue.listHtmlScreenInfo = ParserUtility.parserHtmlScreenResponse(GlobalValue.data);
		} catch (IOException | JSONException e) {
			// A missing or malformed data file ends the start with an unchecked exception instead
			// of showing empty tabs.
			throw new RuntimeException("The data file " + DATA_FILE + " can't be read", e);
		}

		// Tab order is navigation index order: 0 Home, 1 Html1, 2 Html2, 3 Favourites. The first
		// tab added is selected, so Home's fragment is added at once.
		addTab(R.string.tab_home, new MainScreenFragment());
		addTab(R.string.tab_html1, new Html1Fragment());
		addTab(R.string.tab_html2, new Html2Fragment());
		addTab(R.string.tab_favourites, new FavouritesFragment());
	}

	@Override
	protected void onTabShown(Fragment fragment) {
		// Only these two fragments are refreshed on return; Html1 and Html2 are left as they were.
		if (fragment instanceof MainScreenFragment) {
			((MainScreenFragment) fragment).updateContent();
		} else if (fragment instanceof FavouritesFragment) {
			((FavouritesFragment) fragment).updateContent();
		}
	}
}
