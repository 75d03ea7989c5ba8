/*
 * Empty public class with no state, just a no-argument constructor.
 */
package com.caldelin.caldelin;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
