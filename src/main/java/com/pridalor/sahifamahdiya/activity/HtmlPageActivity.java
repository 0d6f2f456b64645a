/*
 * Builds a zoomable WebView in code and loads the asset page named by the "idHtml" extra.
 */
package com.pridalor.sahifamahdiya.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.pridalor.sahifamahdiya.BaseActivity;

/**
 * Shows a page that has no translation, titled with the entry's name.
 */
public class HtmlPageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		setTitle(bundle.getString("name"));

		WebView wbvHtmlPage = new WebView(this);
		wbvHtmlPage.getSettings().setBuiltInZoomControls(true);
		// The file name comes from GlobalValue.listHtmlScreenInfo, so the launcher must have
		// parsed the data file in this process first.
		wbvHtmlPage.loadUrl(BT_DOCS + getHtmlScreenInfo(bundle.getString("idHtml")).getFileName());
		setContentView(wbvHtmlPage);
	}
}
