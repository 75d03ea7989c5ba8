/*
 * Callback the exchanges adapter fires when the list nears its end.
 */
package com.caldelin.caldelin.exchanges.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
