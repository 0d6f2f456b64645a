/*
 * Shows one bundled HTML page in a WebView. onCreateView inflates the layout, and initUI binds the
 * WebView before initData uses it. initData parses page descriptions from the shared
 * GlobalValue.data JSON, finds items in GlobalValue.listAllData with id "Tab_Html1_Fix", and loads
 * the page entry carrying that same id from the BT_Docs asset folder.
 */
package com.pridalor.sahifamahdiya.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridalor.sahifamahdiya.BaseFragment;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.info.GlobalValue;
import com.pridalor.sahifamahdiya.json.util.ParserUtility;
import com.pridalor.sahifamahdiya.object.AllDataInfo;
import com.pridalor.sahifamahdiya.object.HtmlScreenInfo;

import java.util.ArrayList;

import org.json.JSONException;

public class Html1Fragment extends BaseFragment {
	
	private ArrayList<HtmlScreenInfo> listHtmlScreenInfo;
	
	private WebView wbvHtmlPage;
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_html1, container, false);
		
		initUI(view);
		
		initData();
		
		return view;
	}
	
	private void initUI(View view) {
		
		wbvHtmlPage = view.findViewById(R.id.wbvHtmlPage);

	}
	
	/**
	 * Finishes the whole hosting activity, so it needs the fragment to be attached (getActivity()
	 * non-null).
	 */
	public void onBackPresed() {
		
		getActivity().finish();
		
	}
	
	private void initData() {
		
		try {
			
			// Parsed again on every view creation; a JSONException skips all loading, leaves the
			// WebView blank and is only printed.
			listHtmlScreenInfo = ParserUtility.parserHtmlScreenResponse(GlobalValue.data);
			
			ArrayList<AllDataInfo> listTempAllData = new ArrayList<AllDataInfo>();
			
			for(AllDataInfo item : GlobalValue.listAllData){
				
				if(item.getItemId().equals("Tab_Html1_Fix")){
					
					listTempAllData.add(item);
					
					for(HtmlScreenInfo itemHtml : listHtmlScreenInfo){
						// get(0) is always the first match, and each match has the same id, so
						// this compares with "Tab_Html1_Fix"; if several page entries match, each
						// loadUrl replaces the last, so the final one shows.
						if(itemHtml.getIdHtml().equals(listTempAllData.get(0).getItemId())){
							
							wbvHtmlPage.getSettings().setBuiltInZoomControls(true);
							wbvHtmlPage.loadUrl("file:///android_asset/BT_Docs/" + itemHtml.getFileName());
							
						}
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

}
