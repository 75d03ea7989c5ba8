/*
 * Binds the activity's webview layout view to its mWebView field and clears that field on unbind,
 * which may run only once per binding.
 */
package com.caldelin.caldelin.webview;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewDisplayActivity_ViewBinding implements Unbinder {
    private WebViewDisplayActivity target;

    public WebViewDisplayActivity_ViewBinding(WebViewDisplayActivity target) {
        // Looks views up from the window's decor view, so the content view must already be set or
        // the required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewDisplayActivity_ViewBinding(WebViewDisplayActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewDisplayActivity target = this.target;
        // A second unbind throws instead of passing silently, since the target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
