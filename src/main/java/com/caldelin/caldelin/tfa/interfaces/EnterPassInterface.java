/*
 * Callbacks from a password prompt: the entered password on confirm, or a cancel.
 */
package com.caldelin.caldelin.tfa.interfaces;

public interface EnterPassInterface {

    void onConfirmPassword(String password);

    void onCancelPassword();

}
