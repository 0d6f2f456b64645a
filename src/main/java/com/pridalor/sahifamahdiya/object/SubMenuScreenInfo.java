/*
 * Fixed after construction except for isFavourites, which starts false and is set by the CheckBox
 * of a Home row. Entries are shared through the GlobalValue lists, so a mark set on one object is
 * seen by every screen that lists it.
 */
package com.pridalor.sahifamahdiya.object;

/**
 * One entry of a menu: a category, a sub-menu or a page, named by the id of its own screen.
 */
public class SubMenuScreenInfo {
	/**
	 * The id of the screen this entry opens, matched against AllDataInfo and HtmlScreenInfo ids.
	 */
	private String idSub;
	private String name;
	private String description;
	private boolean isArabic;
	private boolean isFavourites;

	public SubMenuScreenInfo(String idSub, String name, String description, boolean isArabic) {
		this.idSub = idSub;
		this.name = name;
		this.description = description;
		this.isArabic = isArabic;
	}

	public String getIdSub() {
		return idSub;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean getIsArabic() {
		return isArabic;
	}

	public boolean getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(boolean isFavourites) {
		this.isFavourites = isFavourites;
	}
}
