/*
 * Loads the url extra into an AdvancedWebView bound by ButterKnife and forwards the activity's
 * resume, pause and destroy to it.
 */
package com.caldelin.caldelin.webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldelin.caldelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the page of a slide, given as the "url" extra.
 */
public class WebViewDisplayActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_display);
        ButterKnife.bind(this);
        // If the extra is missing, loadUrl receives null.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity does, and in onDestroy it is torn down before
        // super.onDestroy.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page's own history first.
        if (!mWebView.onBackPressed()) return;
        // Reached only when the web view had no earlier page to go back to, so the activity
        // closes.
        super.onBackPressed();
    }
}
