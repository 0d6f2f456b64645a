/*
 * Binds entries to the platform activated list row. The row's text is replaced by the entry name,
 * and its activated state marks one row.
 */
package com.pridalor.sahifamahdiya.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import java.util.ArrayList;

/**
 * Lists entries by name; the row at the selected index is marked (-1 marks none).
 */
public class SelectSubMenuAdapter extends ArrayAdapter<SubMenuScreenInfo> {
	/**
	 * Fixed at construction; with -1 no position equals it, so no row is marked.
	 */
	private int selected;

	public SelectSubMenuAdapter(Context context, ArrayList<SubMenuScreenInfo> list, int selected) {
		super(context, android.R.layout.simple_list_item_activated_1, list);
		this.selected = selected;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		// Set on every bind, so a recycled row that was marked gets cleared.
		view.setActivated(position == selected);
		return view;
	}
}
