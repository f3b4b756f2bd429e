package com.android.oubin.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dodg.gtsdepriv.R;

import app.config.AppConfig;
import core.base.app.BaseActivity;

/**
 * Shows a web page: the "url" extra as given, or the page that the "urlType" extra names.
 */
public class CommonWebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps links and redirects inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        String urlType = getIntent().getStringExtra("urlType");
        if ("beiAnUrl".equals(urlType)) {
            url = "https://beian.miit.gov.cn/";
        } else if ("privacyPolicyUrl".equals(urlType)) {
            url = AppConfig.serviceUrls.get(0);
        } else if ("userAgreementUrl".equals(urlType)) {
            url = AppConfig.serviceUrls.get(1);
        }
        webView.loadUrl(url);
    }
}
