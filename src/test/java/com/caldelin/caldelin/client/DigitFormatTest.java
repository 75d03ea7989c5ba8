/*
 * Tests the number formatting helpers: grouped and truncated money text, text typed by the user,
 * Persian digits, and text for non-finite values.
 */
package com.caldelin.caldelin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DigitFormatTest {

    private final DigitFormat f = new DigitFormat();

    @Test
    public void formattedAmountsReadBackAsTheirValue() {
        // Decimals are cut, not rounded: .129 becomes .12, and "1234567.9" at zero places becomes
        // 1,234,567.
        assertEquals("1,234,567.12", f.monyFormat(1234567.129, 2));
        assertEquals("1,234,567", f.monyFormat("1234567.9", 0));
        // Values computed in binary are cut as the decimals they stand for.
        assertEquals("435", f.monyFormat(4.35 * 100, 0));
        assertEquals("0.1", f.monyFormat(1.0 - 0.9, 2));
        // Each value, formatted to eight places, parses back within 1e-8.
        for (double x : new double[]{0.00012345, 98765432.1, 1.5E-5, -2500.75}) {
            assertEquals(x, f.convertValidDouble(f.monyFormat(x, 8)), 1e-8);
        }
        assertEquals("0.000015", f.convertFromScientificNotationToString(1.5E-5));
        assertEquals("12.34000000", f.addFloatingpoint(12.34, 8));
    }

    @Test
    public void typingIsGroupedAsTyped() {
        assertEquals("", f.numberFormat(""));
        assertEquals("1,234.", f.numberFormat("1234."));
        assertEquals("12,345.50", f.numberFormat("12,345.50"));
        // convertValidStr turns the Persian digits and decimal sign into ASCII before grouping.
        assertEquals("1,234.5", f.numberFormat(f.convertValidStr("۱۲۳۴٫۵")));
        assertEquals("۱۴۰۰ / ۱ / ۱", f.toFaDigit("1400 / 1 / 1"));
        assertEquals(0, f.convertValidDouble(""), 0);
    }

    @Test
    public void nonFiniteValuesShowTheirLetters() {
        assertTrue(f.monyFormat(Double.NaN, 2).contains("N"));
        assertTrue(f.monyFormat(Double.POSITIVE_INFINITY, 2).contains("f"));
        // The text for NaN parses back as NaN.
        assertTrue(Double.isNaN(f.convertValidDouble(f.monyFormat(0.0 / 0, 2))));
    }
}
