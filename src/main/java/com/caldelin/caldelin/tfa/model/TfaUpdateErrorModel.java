package com.caldelin.caldelin.tfa.model;

/**
 * Error reply of a two-factor verify call: {code, message}.
 */
public class TfaUpdateErrorModel {

    String code;

    String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
