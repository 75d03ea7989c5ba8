/*
 * Single-method callback invoked to tell its implementer to refresh its cards.
 */
package com.caldelin.caldelin.verification.interfaces;

public interface ICardRefresh {
    void onRefreshCards();
}
