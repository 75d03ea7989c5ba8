/*
 * Callbacks that deliver a fetched message list as raw JSON, or report that fetching it failed.
 */
package com.caldelin.caldelin.tiketing.interfaces;

public interface MessageListTiketInterface {
    void getSuccess(String json);

    void getFailur();
}
