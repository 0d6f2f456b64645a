/*
 * Built by ParserUtility from screens that have a "file" key; the page activities append its file
 * names to BT_DOCS.
 */
package com.pridalor.sahifamahdiya.object;

/**
 * A page of the data file: its file in BT_Docs and, when translated, the translation's file.
 */
public class HtmlScreenInfo {
	private String idHtml;
	private String fileName;
	private String translateFileName;

	public HtmlScreenInfo(String idHtml, String fileName, String translateFileName) {
		this.idHtml = idHtml;
		this.fileName = fileName;
		this.translateFileName = translateFileName;
	}

	public String getIdHtml() {
		return idHtml;
	}

	public String getFileName() {
		return fileName;
	}

	public String getTranslateFileName() {
		return translateFileName;
	}

	/**
	 * A null name also reads as translated, though ParserUtility never passes null.
	 */
	public boolean isTranslate() {
		return !"".equals(translateFileName);
	}
}
