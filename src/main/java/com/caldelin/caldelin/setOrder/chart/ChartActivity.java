/*
 * Shows a web-hosted chart for one market pair inside a WebView. onCreate first configures the
 * WebView. It then installs a client that turns page-load errors into a toast. Finally it loads
 * WebServer.chartUrl with the stored token and the FROM and TO intent extras appended as query
 * parameters. The close and refresh handlers act on that same chartWebView, so they depend on
 * onCreate having assigned it.
 */
package com.caldelin.caldelin.setOrder.chart;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.Tools;

public class ChartActivity extends AppCompatActivity {

    WebView chartWebView;



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);

        chartWebView = (WebView) findViewById(R.id.chartWebView);
        // JavaScript, DOM storage and the database API are switched on for the chart page; the
        // lint warning about enabling JavaScript is suppressed on this method.
        chartWebView.getSettings().setJavaScriptEnabled(true);
        chartWebView.getSettings().setDatabaseEnabled(true);
        chartWebView.getSettings().setDomStorageEnabled(true);
        chartWebView.getSettings().setSupportZoom(true);
        chartWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        chartWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(ChartActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // From API 23 the system calls this overload instead of the older one. It unpacks the
            // error and forwards to the older overload, so both paths show the same toast.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        });

        // pass the token and the market pair to the chart page
        Sharing sharing = new Sharing();
        try {
            String token = sharing.getToken(this);
            // getExtras() returns null when the launching intent carried no extras. The resulting
            // exception, like any failure reading the token, lands in the catch below.
            String from = getIntent().getExtras().getString("FROM");
            String to = getIntent().getExtras().getString("TO");
            // Example: token abc, FROM BTC and TO USDT give chartUrl?ac=abc&from=BTC&to=USDT.
            chartWebView.loadUrl(WebServer.chartUrl + "?ac=" + token + "&from=" + from + "&to=" + to);
        } catch (Exception ex) {
            // On any failure above, a fixed message is shown and the activity stays open with
            // nothing loaded.
            Tools.showMessage(this,
                    "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0645\u0648\u062f\u0627\u0631",
                    false);
        }


    }

    /**
     * Public with a single View argument, which is the signature an android:onClick layout
     * attribute requires; the same holds for the refresh handler below.
     */
    public void onClick_closeChart(View view) {
        finish();
    }
    public void onClick_refreshChart(View view) {
        chartWebView.reload();
    }


}
