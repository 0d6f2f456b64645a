/*
 * Carries one position to DatabaseUtility.addNewPostionIndex. HtmlViewPageActivity sets htmlId,
 * tabIndex 0 or 1 and the offset, and leaves id unset.
 */
package com.pridalor.sahifamahdiya.object;

/**
 * A row of the position table: the scroll offset of one tab of one page.
 */
public class NewPosittionInfo {
	private int id;
	private String htmlId;
	private int tabIndex;
	private int position;

	public void setId(int id) {
		this.id = id;
	}

	public String getHtmlId() {
		return htmlId;
	}

	public void setHtmlId(String htmlId) {
		this.htmlId = htmlId;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
