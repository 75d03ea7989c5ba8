package com.caldelin.caldelin.client.dictionary;

/**
 * The order statuses, each with the Persian label that Tools.getStatusName shows for it. The
 * order history's filter lists the labels and sends the chosen name() as the status.
 */
public enum StatusEnToFa {
    CREATED("ثبت درخواست"),
    BANK_PAYMENT("در انتظار پرداخت از درگاه"),
    CRYPTO_PAYMENT("در انتظار پرداخت رمز ارز"),
    NEED_VERIFICATION("در انتظار تایید"),
    PROCESSING("در حال بررسی"),
    MANUAL_PROCESSING("در حال بررسی"),
    PROCESSED("تکمیل شده"),
    EXPIRED("منقضی شده"),
    REFUSED("رد شده"),
    CANCELED("لغو شده"),
    UNMATCHED_CARD("عدم تطابق کارت بانکی"),
    NEGATIVE_BALANCE("در حال بررسی پشتیبان"),
    UNMATCHED_BALANCE("در حال بررسی پشتیبان");

    private final String label;

    StatusEnToFa(String label) {
        this.label = label;
    }

    public String url() {
        return label;
    }
}
