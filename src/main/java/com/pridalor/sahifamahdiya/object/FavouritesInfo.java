/*
 * One row of the favourites table: id is its primary key, and FavouritesManager fills every field
 * from the cursor or writes the fields back through ContentValues.
 */
package com.pridalor.sahifamahdiya.object;

public class FavouritesInfo {
	private String id;
	private String name;
	private String description;
	private boolean isArabic;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean getIsArabic() {
		return isArabic;
	}

	public void setIsArabic(boolean isArabic) {
		this.isArabic = isArabic;
	}
}
