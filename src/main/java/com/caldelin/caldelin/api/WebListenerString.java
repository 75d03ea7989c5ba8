/*
 * Same callback shape as WebListener, but the response body is passed as a raw String.
 */
package com.caldelin.caldelin.api;

public interface WebListenerString {

    void onSuccess(String respons, String from);
    void onFailure(String respons, String from);
}
