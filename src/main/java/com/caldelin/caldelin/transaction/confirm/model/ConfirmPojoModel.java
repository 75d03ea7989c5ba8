/*
 * Holds display state for a source side and a destination side, each with a main and an extra
 * address box. Each box has one visibility value and a tag and wallet string. Every field has a
 * plain getter and setter, with no logic linking them.
 */
package com.caldelin.caldelin.transaction.confirm.model;

import android.view.View;

public class ConfirmPojoModel {
    /**
     * Visibility fields take View constants such as View.VISIBLE or View.GONE. All four start as
     * GONE, so a box stays hidden until a setter shows it.
     */
    private int fromAddressBoxVisible=View.GONE;
    private int fromExteraAddressBoxVisible=View.GONE;
    private int toAddressBoxVisible=View.GONE;
    private int toExteraAddressBoxVisible=View.GONE;
    /**
     * Strings start empty rather than null, so an untouched field can be displayed without a null
     * check.
     */
    private String fromAddressTag="";
    private String fromAddressWalet="";
    private String fromAddressExteraTag="";
    private String fromAddressExteraWalet="";

    /**
     * Destination-side counterparts of the four source-side strings above.
     */
    private String toAddressTag="";
    private String toAddressWalet="";
    private String toAddressExteraTag="";
    private String toAddressExteraWalet="";

    public int getFromAddressBoxVisible() {
        return fromAddressBoxVisible;
    }

    public int getFromExteraAddressBoxVisible() {
        return fromExteraAddressBoxVisible;
    }

    public int getToAddressBoxVisible() {
        return toAddressBoxVisible;
    }

    public int getToExteraAddressBoxVisible() {
        return toExteraAddressBoxVisible;
    }

    /**
     * The setter stores any int without checking it, while a view reading the value expects a View
     * visibility constant.
     */
    public void setFromAddressBoxVisible(int fromAddressBoxVisible) {
        this.fromAddressBoxVisible = fromAddressBoxVisible;
    }

    public void setFromExteraAddressBoxVisible(int fromExteraAddressBoxVisible) {
        this.fromExteraAddressBoxVisible = fromExteraAddressBoxVisible;
    }

    public void setToAddressBoxVisible(int toAddressBoxVisible) {
        this.toAddressBoxVisible = toAddressBoxVisible;
    }

    public void setToExteraAddressBoxVisible(int toExteraAddressBoxVisible) {
        this.toExteraAddressBoxVisible = toExteraAddressBoxVisible;
    }

    public String getFromAddressTag() {
        return fromAddressTag;
    }

    public String getFromAddressWalet() {
        return fromAddressWalet;
    }

    public String getFromAddressExteraTag() {
        return fromAddressExteraTag;
    }

    public String getFromAddressExteraWalet() {
        return fromAddressExteraWalet;
    }

    public String getToAddressTag() {
        return toAddressTag;
    }

    public String getToAddressWalet() {
        return toAddressWalet;
    }

    public String getToAddressExteraTag() {
        return toAddressExteraTag;
    }

    public String getToAddressExteraWalet() {
        return toAddressExteraWalet;
    }

    /**
     * Setters store the value as given, so passing null replaces the empty default.
     */
    public void setFromAddressTag(String fromAddressTag) {
        this.fromAddressTag = fromAddressTag;
    }

    public void setFromAddressWalet(String fromAddressWalet) {
        this.fromAddressWalet = fromAddressWalet;
    }

    public void setFromAddressExteraTag(String fromAddressExteraTag) {
        this.fromAddressExteraTag = fromAddressExteraTag;
    }

    public void setFromAddressExteraWalet(String fromAddressExteraWalet) {
        this.fromAddressExteraWalet = fromAddressExteraWalet;
    }

    public void setToAddressTag(String toAddressTag) {
        this.toAddressTag = toAddressTag;
    }

    public void setToAddressWalet(String toAddressWalet) {
        this.toAddressWalet = toAddressWalet;
    }

    public void setToAddressExteraTag(String toAddressExteraTag) {
        this.toAddressExteraTag = toAddressExteraTag;
    }

    public void setToAddressExteraWalet(String toAddressExteraWalet) {
        this.toAddressExteraWalet = toAddressExteraWalet;
    }
}
