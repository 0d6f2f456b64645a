/*
 * Builds a row_sub_menu row for each entry, fills in the name and description, and binds the
 * favourite CheckBox to the entry. A click first stores the new state on the entry itself. It then
 * calls UpdateFavourites with that state and the row position, so the owner can persist it.
 */
package com.pridalor.sahifamahdiya.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.object.SubMenuScreenInfo;

import java.util.ArrayList;

/**
 * Home rows: name, description and the favourite mark, which reports each change to
 * UpdateFavourites.
 */
public class SubMenuScreenAdapter extends ArrayAdapter<SubMenuScreenInfo> {
	private UpdateFavourites updateFavourites;

	public SubMenuScreenAdapter(Context context, ArrayList<SubMenuScreenInfo> list,
			UpdateFavourites updateFavourites) {
		// txtName is passed as the text field so that the base adapter accepts the custom layout.
		super(context, R.layout.row_sub_menu, R.id.txtName, list);
		this.updateFavourites = updateFavourites;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		final SubMenuScreenInfo item = getItem(position);
		((TextView) view.findViewById(R.id.txtName)).setText(item.getName());
		((TextView) view.findViewById(R.id.txtDescription)).setText(item.getDescription());

		final CheckBox chkFavourite = view.findViewById(R.id.chkFavourite);
		// The box is reset from the entry on every bind, so a recycled row never shows the
		// previous entry's mark.
		chkFavourite.setChecked(item.getIsFavourites());
		// A click listener, unlike a change listener, is not triggered by the setChecked call
		// above, so binding a row reports nothing.
		chkFavourite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				item.setIsFavourites(chkFavourite.isChecked());
				updateFavourites.onUpdate(chkFavourite.isChecked(), position);
			}
		});
		return view;
	}

	public interface UpdateFavourites {
		void onUpdate(boolean isFavourite, int index);
	}
}
