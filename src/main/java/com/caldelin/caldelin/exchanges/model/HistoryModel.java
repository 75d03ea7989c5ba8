package com.caldelin.caldelin.exchanges.model;

/**
 * One entry of an order's history; its text is HTML.
 */
public class HistoryModel {

    String text;

    public String getText() {
        return text;
    }
}
