/*
 * Static input validators for form fields such as card numbers, phones, user names, URLs, codes,
 * passwords and wallet addresses, each returning true when the string passes. Failures are
 * reported in one of two ways: some methods open an ErrorDialog on the given Activity through
 * showError, while others write a localized message into errorName[0] for the caller to display
 * and open no dialog. The pattern-based checks compile their pattern on every call and use
 * matches(), so the whole string must fit the pattern rather than just a part of it.
 */
package com.caldelin.caldelin.client;

import android.app.Activity;
import android.util.Patterns;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.retrofit.ErrorDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {

    /**
     * Accepts only 16 or 20 digits: "1234567812345678" passes, while a 17- or 19-digit string
     * fails because the optional group must add exactly four more digits.
     */
    public static boolean isValidCardBank(Activity activity, String cardBankNumber) {
        String sixteenDigitCardBankNumber = "^\\d{16}(?:\\d{4})?$";
        Pattern pattern = Pattern.compile(sixteenDigitCardBankNumber);
        Matcher matcher = pattern.matcher(cardBankNumber);
        if (matcher.matches()) {
            return true;
        } else {
            showError(activity, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
            return false;
        }
    }

    public static boolean isValidPhone(Activity activity, String phone) {
        // Requires eleven digits starting with 0 with a second digit from 1 to 8, so "02112345678"
        // passes while "09121234567" fails because 9 is outside [1-8].
        String phonePattern = "^[0][1-8][0-9]{9}$";
        Pattern pattern = Pattern.compile(phonePattern);
        Matcher matcher = pattern.matcher(phone);
        if (matcher.matches()) {
            return true;
        } else {
            showError(activity, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
            return false;
        }
    }

    /**
     * The input is trimmed first, so surrounding spaces never cause a failure, and the empty check
     * runs before the pattern so blank input gets notEmptyThis rather than invalidUserName;
     * errorName needs at least one slot.
     */
    public static boolean isValidUserName(Activity activity, String userName, String[] errorName) {
        userName = userName.trim();

        if (userName.equals("")) {
            errorName[0] = activity.getResources().getString(R.string.notEmptyThis);
            return false;
        }

        // Matches either an email-like form (local@domain with a 2 to 4 letter ending) or words
        // built from the listed characters separated by single spaces, so "john doe" matches and
        // "john  doe" with two spaces does not.
        String pattern = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$|(^([A-Za-z0-9-_.]+)(\\s[A-Za-z0-9-_.]+)*\\s?$)";
        Pattern pt = Pattern.compile(pattern);

        Matcher matcher = pt.matcher(userName);
        if (matcher.matches()) {
            return true;
        } else {
            errorName[0] = activity.getResources().getString(R.string.invalidUserName);
            return false;
        }
    }

    public static boolean isValidUserNameRegist(Activity activity, String userName, String[] errorName) {
        userName = userName.trim();

        if (userName.equals("")) {
            errorName[0] = activity.getResources().getString(R.string.notEmptyThis);
            return false;
        }

        // A registration name must be a single word with no spaces, unlike isValidUserName, so
        // "john doe" fails here.
        String pattern = "^[a-zA-Z0-9-_.]+$";
        Pattern pt = Pattern.compile(pattern);

        Matcher matcher = pt.matcher(userName);
        if (matcher.matches()) {
            return true;
        } else {
            errorName[0] = activity.getResources().getString(R.string.invalidUserName);
            return false;
        }
    }

    public static boolean isUrlValid(Activity activity, String url) {
        // checkEmpty opens its own dialog for blank input, so a blank URL produces only the
        // empty-field dialog and false, never the baseUrlError dialog.
        if (checkEmpty(activity, url)) {
            String urlRegex = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
            Pattern pt = Pattern.compile(urlRegex);
            Matcher matcher = pt.matcher(url);
            if (matcher.matches()) {
                return true;
            } else {
                showError(activity, activity.getResources().getString(R.string.baseUrlError));
            }
        }
        return false;
    }

    /**
     * Only the length is tested, so six letters pass just as six digits do.
     */
    public static boolean isValidCode(Activity activity, String code) {
        // Exactly six characters are required; shorter and longer codes fail.
        if (code.length() == 6) {
            return true;
        } else {
            showError(activity, "کد وارد شده باید شامل ۶ رقم باشد");
            return false;
        }
    }

    public static boolean isValidMobile(Activity activity, String mobile, String[] errorName) {
        // The length test runs first, so substring(0, 2) is reached only on 11-character input and
        // cannot go out of range; "09123456789" passes, while "9123456789" fails on length.
        if (mobile.length() != 11 || !mobile.substring(0, 2).equals("09")) {
            errorName[0] = activity.getResources().getString(R.string.invalidMobile);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Empty input gets notEmptyThis; anything else passes with at least 8 characters, counted
     * without trimming, so eight spaces pass.
     */
    public static boolean isValidPassWord(Activity activity, String pass, String[] errorName) {
        if (pass.equals("")) {
            errorName[0] = activity.getResources().getString(R.string.notEmptyThis);
            return false;
        } else if (pass.length() >= 8) {
            return true;
        } else {
            errorName[0] = activity.getResources().getString(R.string.invalidPass);
            return false;
        }
    }

    /**
     * Returns true when something remains after trimming, so true means the field is filled; blank
     * input opens the notEmpty dialog.
     */
    public static boolean checkEmpty(Activity activity, String edit) {
        if (edit.trim().length() > 0) {
            return true;
        } else {
            showError(activity, activity.getResources().getString(R.string.notEmpty));
            return false;
        }
    }

    public static boolean isSamePass(Activity activity, String pass1, String pass2) {
        if (pass1.equals(pass2)) {
            return true;
        } else {
            showError(activity, activity.getResources().getString(R.string.noSamePass));
            return false;
        }

    }

    /**
     * errorName may be null here, in which case a failure is reported only through the return
     * value.
     */
    public static boolean isValidEmail(Activity activity, String email, String[] errorName) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        } else {
            if (errorName != null)
                errorName[0] = activity.getResources().getString(R.string.invalidEmail);
            return false;
        }
    }

    /**
     * Passes a platform-pattern email or any 11-character string starting with "09"; the length
     * test guards substring as in isValidMobile, and the remaining nine characters are not checked
     * to be digits.
     */
    public static boolean isValidMobileOrEmail(Activity activity, String item, String[] errorName) {
        if (Patterns.EMAIL_ADDRESS.matcher(item).matches()) {
            return true;
        } else if (item.length() == 11 && item.substring(0, 2).equals("09")) {
            return true;
        } else {
            if (errorName != null)
                errorName[0] = activity.getResources().getString(R.string.invalidEmailMobile);
            return false;
        }
    }

    /**
     * Applies the same 8-character rule as isValidPassWord but has no separate empty message, so
     * empty input gets invalidPass.
     */
    public static boolean isPassValid(Activity activity, String item, String[] errorName) {
        if (item.length() >= 8) {
            return true;
        } else {
            errorName[0] = activity.getResources().getString(R.string.invalidPass);
            return false;
        }
    }

    public static boolean isValidNationalCode(Activity activity, String text, String[] errorName) {
        // Only the length of ten and one literal value are rejected; the characters themselves are
        // not checked.
        if (text.length() != 10 || text.equals("0000000000")) {
            errorName[0] = activity.getResources().getString(R.string.invalidNationalCode);
            return false;
        } else return true;
    }

    public static boolean isUserNameValid(Activity activity, String userName) {
        // Unlike isValidUserName, the input is not trimmed and there is no email form: only ASCII
        // letters and digits in single-space separated words plus one optional trailing space, so
        // "ab 12 " passes and "a_b" fails.
        if (userName.matches("^([A-Za-z0-9]+)(\\s[A-Za-z0-9]+)*\\s?$")) {
            return true;
        } else {
            showError(activity, activity.getResources().getString(R.string.invalidUserName));
            return false;
        }
    }

    public static boolean isNameFamilyPersian(Activity activity, String input, String[] errorName) {
        // Accepts characters in the range U+0622 to U+06CC plus U+0621, U+0686 and the space
        // listed in the class, so multi-word names pass; empty input fails because of '+'.
        if (input.matches("^[\u0622-\u06cc \u0621 \u0686]+$")) {
            return true;
        } else {
            errorName[0] = activity.getResources().getString(R.string.invalidPersianName);
            return false;
        }
    }

    public static boolean isSameEmail(Activity activity, String pass1, String pass2) {
        if (pass1.equals(pass2)) {
            return true;
        } else {
            showError(activity, activity.getResources().getString(R.string.emailNotSame));
            return false;
        }
    }


    public static boolean isEmpty(Activity activity, String input) {
        if (input.trim().equals("")) {
            showError(activity, activity.getResources().getString(R.string.notEmpty));
            return false;
        } else return true;
    }

    /**
     * A blank address is rejected first; then the lower-cased currency code selects a format, and
     * codes missing from the switch leave status true, so any non-blank address is accepted for
     * them.
     */
    public static boolean isValidAddress(Activity activity, String currency, String currencyName, String address) {

        if (address.trim().equals("")) {
            showError(activity, activity.getResources().getString(R.string.notEmpty));
            return false;
        }

        boolean status = true;

        switch (currency.toLowerCase()) {
            case "btc":
                status = address.matches("^[13][a-km-zA-HJ-NP-Z0-9]{26,33}$");
                break;
            case "ltc":
                // Starts with L, M or 3 followed by 26 to 33 characters that exclude l, I, O and
                // 0.
                status = address.matches("^[LM3][a-km-zA-HJ-NP-Z1-9]{26,33}$");
                break;
            case "eth":
                // Requires "0x" followed by exactly 40 hex digits in either case.
                status = address.matches("^0x[a-fA-F0-9]{40}$");
                break;
            case "xrp":
                // Requires 'r' followed by 24 to 34 letters or digits.
                status = address.matches("^r[0-9a-zA-Z]{24,34}$");
                break;
            case "bch":
                // bitcoincash address pattern
                String bc1 = "(^([13][a-km-zA-HJ-NP-Z1-9]{25,34})$)";
                // There are three alternatives: the legacy 1/3 form, a lowercase form with an
                // optional lowercase prefix, and an all-uppercase form. Because matches() needs
                // the whole string, bc2 must still cover the entire address even without '$', and
                // mixed-case addresses fail.
                String bc2 = "(^((bitcoincash:)?(q|p)[a-z0-9]{41}))";
                String bc3 = "(^((BITCOINCASH:)?(Q|P)[A-Z0-9]{41})$)";
                status = address.matches(bc1 + "|" + bc2 + "|" + bc3);
                break;
            case "irr":
                // Requires exactly 24 digits.
                status = address.matches("^[0-9]{24}$");
                break;
            case "pm":

                // The currency name picks the rule: for this name in any case the address needs U
                // or u followed by at least four digits, such as "U12345"; for any other name only
                // digits are accepted.
                if (currencyName.toLowerCase().equals("perfect money")) {
                    status = address.matches("^[Uu][0-9]{4,}$");
                } else {
                    status = address.matches("^[0-9]*$");
                }
                break;
        }

        // One invalid_address dialog covers a format mismatch for every currency.
        if (status) {
            return true;
        } else {
            showError(activity, activity.getResources().getString(R.string.invalid_address));
            return false;
        }
    }


    /**
     * Used by every dialog-reporting validator; each failing call opens its own new ErrorDialog on
     * the activity.
     */
    static void showError(Activity activity, String message) {
        new ErrorDialog(activity, message).show();
    }
}
