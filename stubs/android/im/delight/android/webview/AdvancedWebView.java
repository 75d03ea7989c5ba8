/*
 * Stand-in for im.delight.android:android-advancedwebview (not served by the registries): a
 * WebView that opens links in itself, with the members WebViewDisplayActivity calls.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** Releases the page; call from the activity's onDestroy. */
    public void onDestroy() {
        stopLoading();
        removeAllViews();
        destroy();
    }

    /** Goes back in the page history if it can; true when the activity may handle back itself. */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
