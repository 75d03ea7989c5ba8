/*
 * Callbacks telling a view whether sending a message on an existing ticket succeeded or failed.
 */
package com.caldelin.caldelin.tiketing.interfaces;

public interface MessageIterface {
    void sendSuccess();

    void sendFailur();
}
