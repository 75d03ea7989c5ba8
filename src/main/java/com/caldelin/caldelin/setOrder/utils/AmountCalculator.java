/*
 * Holds one eagerly created AmountCalculator shared through getInstance; the private constructor
 * prevents any other instance.
 */
package com.caldelin.caldelin.setOrder.utils;

public class AmountCalculator {
    private static final AmountCalculator calculatorInstance = new AmountCalculator();

    public static AmountCalculator getInstance() {
        return calculatorInstance;
    }

    private AmountCalculator(){}
}
