package com.caldelin.caldelin.client;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text for amounts: grouped display ("1,234.5"), typing-time grouping, and the way back to
 * plain Latin digits. Amounts are cut (not rounded up) to the decimals shown, so a formatted
 * balance never reads more than the balance. NaN and infinities come out as Java writes them
 * ("NaN", "Infinity"), which callers detect by their letters.
 */
public class DigitFormat {

    private static final String FA_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
    private static final String AR_DIGITS = "٠١٢٣٤٥٦٧٨٩";

    /** Grouped text with at most {@code floatingPoints} decimals, trailing zeros dropped. */
    public String monyFormat(double amount, int floatingPoints) {
        if (Double.isNaN(amount) || Double.isInfinite(amount)) {
            return String.valueOf(amount);
        }
        return format(nearestDecimal(amount), floatingPoints);
    }

    /**
     * The decimal a double stands for, to its 15 reliable digits: 1.0 - 0.9 is 0.1 and 4.35 * 100
     * is 435, so cutting the decimals does not take a unit off a value computed in binary.
     */
    private static BigDecimal nearestDecimal(double amount) {
        return BigDecimal.valueOf(amount).round(new MathContext(15, RoundingMode.HALF_EVEN));
    }

    /** The same for amounts the server sends as text; "" or null read as 0. */
    public String monyFormat(String amount, int floatingPoints) {
        String value = convertValidStr(amount);
        try {
            return format(new BigDecimal(value.isEmpty() ? "0" : value), floatingPoints);
        } catch (NumberFormatException e) {
            return monyFormat(convertValidDouble(value), floatingPoints);
        }
    }

    private String format(BigDecimal amount, int floatingPoints) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(Math.max(0, floatingPoints));
        format.setRoundingMode(RoundingMode.DOWN);
        String text = format.format(amount);
        return text.equals("-0") ? "0" : text;
    }

    /**
     * Groups the integer digits of what the user has typed so far and keeps the rest as typed:
     * a trailing ".", decimal zeros, a leading "-".
     */
    public String numberFormat(String typed) {
        String value = convertValidStr(typed);
        String sign = value.startsWith("-") ? "-" : "";
        String digits = value.substring(sign.length());
        int dot = digits.indexOf('.');
        String integer = dot < 0 ? digits : digits.substring(0, dot);
        String rest = dot < 0 ? "" : digits.substring(dot);
        if (!integer.matches("\\d*")) {
            return value;
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            if (i > 0 && (integer.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(integer.charAt(i));
        }
        return sign + grouped + rest;
    }

    /** Plain Latin-digit text: grouping removed, Persian/Arabic digits and separators converted. */
    public String convertValidStr(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            int fa = FA_DIGITS.indexOf(c);
            int ar = AR_DIGITS.indexOf(c);
            if (fa >= 0) {
                out.append((char) ('0' + fa));
            } else if (ar >= 0) {
                out.append((char) ('0' + ar));
            } else if (c == '٫') {
                out.append('.');
            } else if (c != ',' && c != '٬') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The value of formatted or typed text; 0 when it holds no number. */
    public double convertValidDouble(String text) {
        try {
            return Double.parseDouble(convertValidStr(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Plain decimal text without exponent, e.g. 1.5E-5 → "0.000015", 50000.0 → "50000". */
    public String convertFromScientificNotationToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        String text = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        return text.equals("-0") ? "0" : text;
    }

    /** Ungrouped text with exactly {@code floatingPoints} decimals (cut, not rounded up). */
    public String addFloatingpoint(double value, int floatingPoints) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return nearestDecimal(value).setScale(Math.max(0, floatingPoints), RoundingMode.DOWN).toPlainString();
    }

    /** Latin digits replaced by Persian ones. */
    public String toFaDigit(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? FA_DIGITS.charAt(c - '0') : c);
        }
        return out.toString();
    }
}
