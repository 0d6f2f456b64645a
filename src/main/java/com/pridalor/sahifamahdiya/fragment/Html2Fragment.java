/*
 * Shows one bundled HTML page in a WebView. It follows the same steps as the first HTML tab but
 * looks up "Tab_Html2_Fix" and logs the file name before loading. initUI must bind the WebView
 * before initData loads into it. Page descriptions come from parsing the shared GlobalValue.data
 * JSON, and the app items come from GlobalValue.listAllData.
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
import com.pridalor.sahifamahdiya.utility.SmartLog;

import java.util.ArrayList;

import org.json.JSONException;

public class Html2Fragment extends BaseFragment {
	
	private ArrayList<HtmlScreenInfo> listHtmlScreenInfo;
	
	private WebView wbvHtmlPage;
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_html2, container, false);
		
		initUI(view);
		
		initData();
		
		return view;
	}
	
	private void initUI(View view) {
		
		wbvHtmlPage = view.findViewById(R.id.wbvHtmlPage);

	}
	
	private void initData() {
		
		try {
			
			// Reparsed on each view creation; on a JSONException nothing is loaded and the WebView
			// stays blank.
			listHtmlScreenInfo = ParserUtility.parserHtmlScreenResponse(GlobalValue.data);
			
			ArrayList<AllDataInfo> listTempAllData = new ArrayList<AllDataInfo>();
			
			for(AllDataInfo item : GlobalValue.listAllData){
				
				if(item.getItemId().equals("Tab_Html2_Fix")){
					
					listTempAllData.add(item);
					
					for(HtmlScreenInfo itemHtml : listHtmlScreenInfo){
						// Every collected item shares one id, so get(0) always yields
						// "Tab_Html2_Fix"; duplicate matching items rerun this loop and reload the
						// same page.
						if(itemHtml.getIdHtml().equals(listTempAllData.get(0).getItemId())){
							
							SmartLog.log("", "getFileName==" + itemHtml.getFileName());
							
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
