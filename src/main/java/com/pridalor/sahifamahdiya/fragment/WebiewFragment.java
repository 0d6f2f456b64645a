package com.pridalor.sahifamahdiya.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridalor.sahifamahdiya.BaseFragment;
import com.pridalor.sahifamahdiya.R;
import com.pridalor.sahifamahdiya.activity.HtmlViewPageActivity;
import com.pridalor.sahifamahdiya.databases.DatabaseUtility;
import com.pridalor.sahifamahdiya.object.NewPosittionInfo;
import com.pridalor.sahifamahdiya.widget.ObservableWebView;

public class WebiewFragment extends BaseFragment {

    private HtmlViewPageActivity self;

    public ObservableWebView wbvHtmlPage;

    public String url = "";
    public boolean isUrl = true;
    private int posittion = 0;
    private String htmlID = "";
    private int tabIndex = 0;

    /**
     * When isUrl is true, url is loaded as an address; otherwise it is raw HTML. tabIndex with the
     * page id keys the saved scroll position. They are kept as arguments too, so a fragment that
     * the system makes anew gets them back.
     */
    public static WebiewFragment getNewInstance(String url, int tabIndex, boolean isUrl) {
        WebiewFragment fragment = new WebiewFragment();
        fragment.url = url;
        fragment.isUrl = isUrl;
        fragment.tabIndex = tabIndex;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putBoolean("isUrl", isUrl);
        arguments.putInt("tabIndex", tabIndex);
        fragment.setArguments(arguments);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        isUrl = getArguments().getBoolean("isUrl");
        tabIndex = getArguments().getInt("tabIndex");
        View view = inflater.inflate(
                R.layout.fragment_html1, container, false);
        initUI(view);
        // The host must be HtmlViewPageActivity, because initData reads its idHtml.
        self = (HtmlViewPageActivity) getActivity();
        initData();

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the last known offset when the fragment comes back to the front.
        updatePosition(posittion);
    }

    private void initUI(View view) {

        wbvHtmlPage = view.findViewById(R.id.wbvHtmlPage);
        wbvHtmlPage.getSettings().setJavaScriptEnabled(true);
        wbvHtmlPage.getSettings().setAppCacheEnabled(false);
        wbvHtmlPage.setWebChromeClient(new WebChromeClient());
        wbvHtmlPage.setWebViewClient(new MyWebViewClient());
        wbvHtmlPage.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {

            @Override
            public void onScroll(int l, int t) {
                // t is the vertical scroll offset. It is kept so getPostion can report where the
                // reader is.
                posittion = t;
            }
        });
    }


    private void initData() {
        htmlID = self.idHtml;
        if (isUrl) {
            wbvHtmlPage.loadUrl(url);
        } else {
            // Raw HTML is passed as it is; loadData would read a hash or percent as URL encoding.
            wbvHtmlPage.loadDataWithBaseURL(null, url, "text/html",
                    "UTF-8", null);
        }

        // Looks up the saved offset by page id and tab. With no row, the offset stays at its
        // current value, 0 on first load.
        NewPosittionInfo posittionInfo = DatabaseUtility.getPositionById(self, htmlID, tabIndex);
        if(posittionInfo != null) {
            posittion = posittionInfo.getPosition();
        }
        updatePosition(posittion);

    }

    public int getPostion() {
        return posittion;
    }

    public void updatePosition(int position) {
        Log.e("fragment", "load position :" + position + " - tab :" + tabIndex);
        wbvHtmlPage.scrollTo(0, position);
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            // A scroll made before the page was laid out is lost, so the offset is applied again.
            updatePosition(posittion);
        }

    }

}
