/*
 * Only the two-argument constructor exists, so this view is built from layout XML.
 */
package com.pridalor.sahifamahdiya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports each scroll to its callback.
 */
public class ObservableWebView extends WebView {
	private OnScrollChangedCallback onScrollChangedCallback;

	public ObservableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base class runs first; the callback then gets the new horizontal and vertical
		// offsets, and the old offsets are dropped.
		super.onScrollChanged(l, t, oldl, oldt);
		// With no callback set, scrolls are simply not reported.
		if (onScrollChangedCallback != null) {
			onScrollChangedCallback.onScroll(l, t);
		}
	}

	public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
		this.onScrollChangedCallback = onScrollChangedCallback;
	}

	public interface OnScrollChangedCallback {
		void onScroll(int l, int t);
	}
}
