package com.fensazo.takingphotos.ppua;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at the extra "URL", with the extra "name" as the screen's title.
 */
public class BrowserActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Keeps the page and its redirects in this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra("name"));
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
