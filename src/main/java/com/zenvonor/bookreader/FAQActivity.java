/*
 * Shows a help page inside the app and closes the screen on tap. onCreate inflates the layout,
 * enables JavaScript, sets a client so that links open in the view rather than a browser, then
 * loads a fixed address.
 */
package com.zenvonor.bookreader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FAQActivity extends BaseActivity {
	private final String helpUrl = "http://reader-help.example/?m=book/wenti&sid=";

	private WebView webView;

	/**
	 * Ignores which view was tapped and finishes this activity.
	 */
	public void myClick(View view) {
		this.finish();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.faq);

		// Must come after setContentView, or the lookup returns null.
		webView = this.findViewById(R.id.faq_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new FAQWebViewClient(this));
		webView.loadUrl(helpUrl);
	}

	static class FAQWebViewClient extends WebViewClient {
		FAQWebViewClient(FAQActivity activity) {
		}
	}
}
