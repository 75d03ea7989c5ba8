/*
 * Reports whether any wallet in the given list has exactly the given ISO code.
 */
package com.caldelin.caldelin.transaction.pay;

import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;

import java.util.ArrayList;

public class Helper {
    /**
     * Scans in list order and stops at the first wallet whose ISO equals iso, case-sensitively; an
     * empty list returns false.
     */
    public static boolean hasWallet(ArrayList<WalletModelNew> wallets , String iso) {
        boolean hasWallet = false;

        for (WalletModelNew wallet : wallets) {
            if (wallet.getIso().equals(iso)) {
                hasWallet = true;
                break;
            }
        }

        return hasWallet;
    }
}
