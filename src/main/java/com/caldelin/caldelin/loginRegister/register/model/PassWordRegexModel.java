/*
 * Holds one password rule as Gson fills it from the server's JSON: a delimited regex, a message
 * for the user, plus name and type strings.
 */
package com.caldelin.caldelin.loginRegister.register.model;

public class PassWordRegexModel {

    String message;
    String name_locale;
    String regex;
    String type;

    public String getRegex() {
        return regex;
    }

    public String getMessage() {
        return message;
    }

    public String getName_locale() {
        return name_locale;
    }

    public String getType() {
        return type;
    }
}
