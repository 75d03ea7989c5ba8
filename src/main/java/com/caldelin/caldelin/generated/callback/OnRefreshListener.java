/*
 * Adapts SwipeRefreshLayout's refresh callback to a shared Listener, passing on each refresh with
 * the fixed source id given at construction, so one listener can tell several sources apart.
 */
package com.caldelin.caldelin.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
