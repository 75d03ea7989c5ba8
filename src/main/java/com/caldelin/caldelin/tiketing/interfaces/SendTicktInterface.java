/*
 * Callbacks telling a view whether creating a new ticket succeeded or failed.
 */
package com.caldelin.caldelin.tiketing.interfaces;

public interface SendTicktInterface {
    void sendSuccess();

    void sendFailur();

}
