/*
 * Carries a row's wallet and network ids to whatever requests addresses.
 */
package com.caldelin.caldelin.userwallet.depositAddress;

public interface RequestAddressCallBack {
    void onClick_requestAddress(int walletId, int networkId);
}
