/*
 * Shows the saved favourites in a list and opens the chosen entry in one of two HTML activities.
 * The list is reloaded from FavouritesManager on every resume, with a new adapter and click
 * handler. The activity is picked by looking up the entry's id in GlobalValue.listHtmlScreenInfo
 * and reading its translate flag. updateContent refreshes the list in place.
 */
package com.pridalor.sahifamahdiya.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridalor.sahifamahdiya.BaseFragment;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.activity.HtmlPageActivity;
import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.adapter.FavouritesAdapter;
import com.pridalor.sahifamahdiya.database.FavouritesManager;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.object.FavouritesInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;
import com.pridalor.sahifamahdiya.utility.SmartLog;

import java.util.ArrayList;

public class FavouritesFragment extends BaseFragment {
	private ListView lsvFavourites;
	private ArrayList<FavouritesInfo> listFavourites;
	private FavouritesAdapter favouritesAdapter;
	private FavouritesInfo favouritesInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.fragment_favourites, container, false);
		initUI(view);
		return view;
	}

	public void onResume() {
		super.onResume();
		// Reloading here on every resume shows favourites that were added or removed while the
		// fragment was hidden.
		initData();
	}

	private void initUI(View view) {
		lsvFavourites = view.findViewById(R.id.lsvFavourites);
	}
	/**
	 * Needs initData to have run first, since it reuses listFavourites and favouritesAdapter.
	 */
	public void updateContent(){
		// Clearing and refilling the same list object keeps the adapter and the click handler
		// pointing at the data they display.
		listFavourites.clear();
		FavouritesManager favouritesManager = new FavouritesManager(getActivity());
		listFavourites.addAll(favouritesManager.getAllFavourites());
		favouritesAdapter.notifyDataSetChanged();
	}
	private void initData() {
		FavouritesManager favouritesManager = new FavouritesManager(getActivity());
		listFavourites = favouritesManager.getAllFavourites();
		SmartLog.log("", "zin==" + listFavourites.size());
		// The click handler is set on an empty list too, since updateContent may fill it later.
		favouritesAdapter = new FavouritesAdapter(getActivity(),
				listFavourites);
		lsvFavourites.setAdapter(favouritesAdapter);
		lsvFavourites.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle bundle = new Bundle();
				// The click position indexes listFavourites directly, so the list and the adapter
				// must stay in step.
				String idHtml=listFavourites.get(position).getId();
				bundle.putString("idHtml", idHtml);
				bundle.putString("name", listFavourites.get(position)
						.getName());
				bundle.putString("description", listFavourites.get(position)
						.getDescription());
				// Every favourite opens at position 0, passed as the string "0".
				bundle.putString("position", String.valueOf(0));
				// A translated page opens in HtmlViewPageActivity and any other page in
				// HtmlPageActivity.
				Class c = checkIsTranslate(idHtml) ? HtmlViewPageActivity.class
						: HtmlPageActivity.class;
				getMainActivity().gotoActivity(getActivity(),
								c, bundle);
			}
		});
	}
	private boolean checkIsTranslate(String idHtml) {
		HtmlScreenInfo currentItem=null;
		// Linear search over the global screen list, stopping at the first entry whose idHtml
		// equals the given id.
		for(HtmlScreenInfo item:GlobalValue.listHtmlScreenInfo){
			if(item.getIdHtml().equals(idHtml)){
				currentItem=item;
				break;
			}
		}
		return currentItem.isTranslate();
	}
}
