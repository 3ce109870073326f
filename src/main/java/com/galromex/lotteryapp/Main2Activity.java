/*
 * Shows a web page inside the app: on creation it inflates activity_main2, finds its WebView and
 * loads whatever address the starting intent carries under "message".
 */
package com.galromex.lotteryapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Results screen. Shows the page whose address MainActivity hands on under the extra "message".
 */
public class Main2Activity extends AppCompatActivity {
    private WebView mWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        mWebView = findViewById(R.id.webView);
        // A plain WebViewClient keeps the page and the links on it inside the app.
        mWebView.setWebViewClient(new WebViewClient());
        // The address is read only here in onCreate, so the page follows the intent the activity
        // was created with.
        mWebView.loadUrl(getIntent().getStringExtra("message"));
    }
}
