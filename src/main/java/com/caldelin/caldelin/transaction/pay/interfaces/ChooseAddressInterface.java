/*
 * Callback that passes a chosen value back, labeled with a tag string.
 */
package com.caldelin.caldelin.transaction.pay.interfaces;

public interface ChooseAddressInterface {

    void choose(String data, String tag);
}
