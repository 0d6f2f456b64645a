/*
 * Home screen that lists the entries of one chosen category and routes taps to further screens.
 * initData takes the sub-menu of the "Tab_Home_Fix" main-screen entry as the category list. A
 * stored category of -1 opens a chooser dialog; otherwise the stored index picks idSub at once.
 * prepareSubMenuAdapter finds the child-screen entry for idSub, flags each row from the favourites
 * store, and builds an adapter whose callback inserts, updates or deletes favourites. Row taps
 * open a sub-menu or an HTML page screen, and the search box opens the search screen; the
 * GlobalValue lists read here need to be filled before this view is created.
 */
package com.pridalor.sahifamahdiya.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.BaseFragment;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.activity.HtmlPageActivity;
import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.activity.SearchScreenActivity;
import com.pridalor.sahifamahdiya.activity.SubMenuScreenActivity;
import com.pridalor.sahifamahdiya.adapter.SelectSubMenuAdapter;
import com.pridalor.sahifamahdiya.adapter.SubMenuScreenAdapter;
import com.pridalor.sahifamahdiya.database.FavouritesManager;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.AllDataInfo;
import com.pridalor.sahifamahdiya.object.AllDataWithChildScreenInfo;
import com.pridalor.sahifamahdiya.object.FavouritesInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.object.MainScreenInfo;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;
import com.pridalor.sahifamahdiya.utility.MySharedPreferences;

import java.util.ArrayList;

public class MainScreenFragment extends BaseFragment implements View.OnClickListener {

	private ListView lsvMainScreen;
	private ImageView imgHeader, btnSelectLanguage;
	private SubMenuScreenAdapter subMenuAdapter;

	private AutoCompleteTextView txtSearchKeyword;
	private Button btnSearhNormal;

	
	private ArrayList<SubMenuScreenInfo> listSubMenu;
	private ArrayList<MainScreenInfo> listMain;

	/**
	 * Matched child-screen entries for idSub; only element 0 is used, so updateContent and row
	 * taps need a category to have been prepared first.
	 */
	ArrayList<AllDataWithChildScreenInfo> listTempSubMenu = new ArrayList<AllDataWithChildScreenInfo>();
	
	private String idSub;
	
	private FavouritesManager favouritesManager;
	private FavouritesInfo favouritesInfo;
	
	/**
	 * Position in listSubMenu of the current category; stored in preferences and passed to the
	 * chooser to mark the choice.
	 */
	private int indexSelectMenu = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_homescreen, container, false);
		
		// Created lazily once per process, since initData reads the stored category from it.
		if(GlobalValue.preferences == null){
			GlobalValue.preferences = new MySharedPreferences(getActivity());
		}

		// Order matters: initControl sets listeners on views bound in initUI, and initData sets
		// the list adapter.
		initUI(view);
		initControl();
		initData();

		return view;
	}

	private void initUI(View view) {

		imgHeader = view.findViewById(R.id.imgHeader);
		btnSelectLanguage = view.findViewById(R.id.btnSelectLanguage);
		lsvMainScreen = view.findViewById(R.id.lsvMainScreen);
		
		btnSearhNormal = view.findViewById(R.id.btnSearhNormal);
		txtSearchKeyword = view.findViewById(R.id.txtSearchKeyword);
	}

	private void initControl() {

		btnSearhNormal.setOnClickListener(this);
		txtSearchKeyword.setOnKeyListener(onKeySearchPress);

		btnSelectLanguage.setOnClickListener(this);

	}

	@SuppressLint("NewApi")
	private void initData(){

		imgHeader.setBackgroundResource(R.drawable.common);

		listMain = GlobalValue.listMainScreen;

		ArrayList<MainScreenInfo> listTempMain = new ArrayList<MainScreenInfo>();
		for (MainScreenInfo item : listMain) {

			// If several entries have this id, listSubMenu still comes from the first; if none
			// match, listSubMenu stays null.
			if (item.getId().equals("Tab_Home_Fix")) {
				listTempMain.add(item);

				listSubMenu = listTempMain.get(0).getSubMenu();

			}

		}
		try{


			// A stored -1 is treated as no category chosen yet, so the user is asked.
			if(GlobalValue.preferences.getSelectedCategory() == -1){

				createChooseMenuDialog();

			}else{

				indexSelectMenu = GlobalValue.preferences.getSelectedCategory();
				// Example: stored index 2 picks the third category's id; an index outside the list
				// throws, the catch only prints it, and the row click listener is then not set.
				idSub = listSubMenu.get(indexSelectMenu).getIdSub();
				prepareSubMenuAdapter();
				lsvMainScreen.setAdapter(subMenuAdapter);

			}
			// Set on both paths; on the dialog path the adapter arrives later from the dialog's
			// click.
			lsvMainScreen.setOnItemClickListener(onLsvMainClickListener);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void prepareSubMenuAdapter(){

		// A new list per call, so switching category cannot leave the old entry at index 0.
		listTempSubMenu = new ArrayList<AllDataWithChildScreenInfo>();

		for (AllDataWithChildScreenInfo item : GlobalValue.listAllDataWithChildScreen) {
			if (item.getId().equals(idSub)) {

				listTempSubMenu.add(item);
				favouritesManager = new FavouritesManager(getActivity());

				// Flags are written into the shared row objects, matching the store at the time
				// the adapter is built.
				for (SubMenuScreenInfo itemListSub : listTempSubMenu.get(0).getListSubMenu()) {
					if (favouritesManager.checkIsFavourite(itemListSub
							.getIdSub())) {
						itemListSub.setIsFavourites(true);
					} else {
						itemListSub.setIsFavourites(false);
					}
				}
			}
		}

		// If no child-screen entry has idSub, get(0) throws IndexOutOfBoundsException here.
		subMenuAdapter = new SubMenuScreenAdapter(getActivity(), listTempSubMenu.get(0).getListSubMenu(), new SubMenuScreenAdapter.UpdateFavourites() {

			@Override
			public void onUpdate(boolean isFavourite, int index) {

				if(isFavourite){
					favouritesInfo = new FavouritesInfo();
					favouritesInfo.setId(listTempSubMenu.get(0).getListSubMenu().get(index).getIdSub());
					favouritesInfo.setName(listTempSubMenu.get(0).getListSubMenu().get(index).getName());
					favouritesInfo.setDescription(listTempSubMenu.get(0).getListSubMenu().get(index).getDescription());
					favouritesInfo.setIsArabic(listTempSubMenu.get(0).getListSubMenu().get(index).getIsArabic());

					favouritesManager = new FavouritesManager(getActivity());

					// This lookup replaces the object built above; only whether it is null chooses
					// update or insert.
					favouritesInfo = favouritesManager.getFavouritesById(listTempSubMenu.get(0).getListSubMenu().get(index).getIdSub());

					if(favouritesInfo != null){
						favouritesInfo = new FavouritesInfo();
						favouritesInfo.setId(listTempSubMenu.get(0).getListSubMenu().get(index).getIdSub());
						favouritesInfo.setName(listTempSubMenu.get(0).getListSubMenu().get(index).getName());
						favouritesInfo.setDescription(listTempSubMenu.get(0).getListSubMenu().get(index).getDescription());
						favouritesInfo.setIsArabic(listTempSubMenu.get(0).getListSubMenu().get(index).getIsArabic());
						favouritesManager.UpdateFavourites(favouritesInfo);
					}else{

						favouritesInfo = new FavouritesInfo();
						favouritesInfo.setId(listTempSubMenu.get(0).getListSubMenu().get(index).getIdSub());
						favouritesInfo.setName(listTempSubMenu.get(0).getListSubMenu().get(index).getName());
						favouritesInfo.setDescription(listTempSubMenu.get(0).getListSubMenu().get(index).getDescription());
						favouritesInfo.setIsArabic(listTempSubMenu.get(0).getListSubMenu().get(index).getIsArabic());

						favouritesManager = new FavouritesManager(getActivity());
						favouritesManager.InsertFavourites(favouritesInfo);
					}
				}else{
					
					favouritesManager = new FavouritesManager(getActivity());
					
					favouritesInfo = new FavouritesInfo();
					favouritesInfo.setId(listTempSubMenu.get(0).getListSubMenu().get(index).getIdSub());
					favouritesInfo.setName(listTempSubMenu.get(0).getListSubMenu().get(index).getName());
					favouritesInfo.setDescription(listTempSubMenu.get(0).getListSubMenu().get(index).getDescription());
					favouritesInfo.setIsArabic(listTempSubMenu.get(0).getListSubMenu().get(index).getIsArabic());
					favouritesManager.DeleteFavourites(favouritesInfo);
				}

				subMenuAdapter.notifyDataSetChanged();

			}

		});
	}
	/**
	 * Re-reads every row's favourite flag from the store and redraws; it needs
	 * prepareSubMenuAdapter to have run, for favouritesManager, the entry at index 0 and the
	 * adapter.
	 */
	public void updateContent(){
		
		for (SubMenuScreenInfo itemListSub : listTempSubMenu.get(0).getListSubMenu()) {
			if (favouritesManager.checkIsFavourite(itemListSub
					.getIdSub())) {
				itemListSub.setIsFavourites(true);
			} else {
				itemListSub.setIsFavourites(false);
			}
		}
		
		subMenuAdapter.notifyDataSetChanged();
	}

	private void createChooseMenuDialog(){

		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_select_language);
		// Back and outside touches cannot close it, so picking a category is the only way out.
		dialog.setCancelable(false);

		ListView lsvLanguage = dialog.findViewById(R.id.lsvChooseLanguage);

		SelectSubMenuAdapter adapter = new SelectSubMenuAdapter(getActivity(), listSubMenu, indexSelectMenu);
		lsvLanguage.setAdapter(adapter);

		lsvLanguage.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {

				// Saved first, so the next onCreateView skips the dialog and uses this index.
				indexSelectMenu = position;
				GlobalValue.preferences.setSelectedCategory(indexSelectMenu);
				idSub = listSubMenu.get(indexSelectMenu).getIdSub();
				
				prepareSubMenuAdapter();
				lsvMainScreen.setAdapter(subMenuAdapter);

				dialog.dismiss();

			}
		});


		dialog.show();

	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSelectLanguage:

			createChooseMenuDialog();

			break;
		case R.id.btnSearhNormal:
			search();
			break;
		}

	}

	private void search() {

		// Empty text does nothing; the text is not trimmed, so spaces alone still search. It is
		// passed under "searchKey".
		if (!"".equalsIgnoreCase(txtSearchKeyword.getText().toString())) {
			
			Bundle bundle = new Bundle();
			bundle.putString("searchKey", txtSearchKeyword.getText().toString());
			Log.e("aaaaaaa search key :", "aaaaa : "+ txtSearchKeyword.getText().toString());
			getMainActivity().gotoActivity(getActivity(),SearchScreenActivity.class, bundle);
		}

	}

	View.OnKeyListener onKeySearchPress = new View.OnKeyListener() {

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			boolean isEnter = false;
			// Only key-down of Enter searches and returns true to consume it; other keys and the
			// key-up return false and pass through.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {

				if (keyCode == KeyEvent.KEYCODE_ENTER) {

					// Uses the focused view's window token, so getCurrentFocus() must be non-null
					// when Enter is pressed.
					InputMethodManager inputManager = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager
							.hideSoftInputFromWindow(
									getActivity().getCurrentFocus()
											.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
					search();
					isEnter = true;
				}
			}
			return isEnter;
		}
	};

	/**
	 * Finds the first app item whose id equals the tapped row's idSub. An item with children opens
	 * the sub-menu screen with its id as "idHome". A leaf opens a page screen with the row's id,
	 * name, description, position "0" and the category id as "idHome".
	 */
	private OnItemClickListener onLsvMainClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {

			ArrayList<AllDataInfo> listTempAllData = new ArrayList<AllDataInfo>();

			for (AllDataInfo item : GlobalValue.listAllData) {

				if (item.getItemId().equals(listTempSubMenu.get(0).getListSubMenu().get(position).getIdSub())) {

					listTempAllData.add(item);

					// The break below stops after the first match, so this list holds one item and
					// the loop runs once.
					for(int i = 0; i < listTempAllData.size(); i++){
						if(listTempAllData.get(i).getListSubMenu().size() > 0){
							Bundle data = new Bundle();
							data.putString("idHome", listTempAllData.get(i).getItemId());
							getMainActivity().gotoActivity(getActivity(),
									SubMenuScreenActivity.class, data);

						}else{
							Bundle data = new Bundle();
							String idHtml = listTempSubMenu.get(0).getListSubMenu().get(position).getIdSub();
							data.putString("idHtml", idHtml);
							data.putString("position",String.valueOf(0));
							// Static hand-off of the whole category list to the page screen; it is
							// set before startActivity.
							GlobalValue.listSubMenuScreen = listTempSubMenu.get(0).getListSubMenu();
							
							data.putString("name", listTempSubMenu.get(0).getListSubMenu().get(position).getName());
							data.putString("description", listTempSubMenu.get(0).getListSubMenu().get(position).getDescription());
							data.putString("idHome", idSub);
							Class<?> clazz = null;
							// Translated pages open HtmlViewPageActivity and others open
							// HtmlPageActivity.
							if(checkIsTranslate(idHtml)) {
								clazz = HtmlViewPageActivity.class;
							} else {
								clazz = HtmlPageActivity.class;
							}
							
							getMainActivity().startActivity(clazz, data);
						}

					}
					// only the first matching item is opened
					break;
				}
			}

		}
	};
	
	/**
	 * Linear search for the first page entry with this id; with no match currentItem stays null
	 * and isTranslate throws NullPointerException.
	 */
	private boolean checkIsTranslate(String idHtml){
		HtmlScreenInfo currentItem = null;
		for(HtmlScreenInfo item : GlobalValue.listHtmlScreenInfo) {
			if(item.getIdHtml().equals(idHtml)) {
				currentItem = item;
				break;
			}
		}
		return currentItem.isTranslate();
	}

}
