/*
 * Shows a web page in a WebView: the app bar takes the "title" extra and the view loads the "url"
 * extra.
 */
package com.lanvalor.wuche_shipper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * A web page: the extras "title" and "url".
 */
public class WebActivity extends WCBaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        appBar(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
