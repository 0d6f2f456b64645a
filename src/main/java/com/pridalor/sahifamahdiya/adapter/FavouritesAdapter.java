/*
 * Shows favourites in the platform two-line row, with the name on top and the description below.
 */
package com.pridalor.sahifamahdiya.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridalor.sahifamahdiya.object.FavouritesInfo;

import java.util.ArrayList;

public class FavouritesAdapter extends ArrayAdapter<FavouritesInfo> {

	public FavouritesAdapter(Context context, ArrayList<FavouritesInfo> list) {
		// text1 is given as the field id so that the base adapter accepts the two-line layout;
		// getView then overwrites its text with the name.
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
		((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getDescription());
		return view;
	}
}
