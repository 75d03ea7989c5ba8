/*
 * Holds the display state for an order invoice screen: integer visibility flags and address tag
 * and address text strings, which a view model fills in and data binding reads. Every visibility
 * field starts at 8, the value of Android's View.GONE, so each box and button stays hidden until a
 * setter gives it View.VISIBLE. The strings start empty, except buttonText, which starts null.
 * Setters store whatever they get without checks and raise no change notifications, so the owner
 * must notify the view after changing fields.
 */
package com.caldelin.caldelin.transaction.factor.model;

public class FactorPojoModel {

    private  String buttonText;
    /**
     * Visibility is kept as an Android View constant in an int so a layout can hand it straight to
     * a view's visibility; the default 8 is View.GONE.
     */
    private int fromAddressBoxVisible=8;
    private int fromExteraAddressBoxVisible=8;
    private int toAddressBoxVisible=8;
    private int toExteraAddressBoxVisible=8;
    /**
     * Each address box has a tag, its label, and a walet string, the address text itself; both
     * stay empty until the owner sets them.
     */
    private String fromAddressTag="";
    private String fromAddressWalet="";
    private String fromAddressExteraTag="";
    private String fromAddressExteraWalet="";
    private String toAddressTag="";
    private String toAddressWalet="";
    private String toAddressExteraTag="";
    private String toAddressExteraWalet="";
    /**
     * One flag for the main action button and one for the cancel button, both hidden by default.
     */
    private int showButton=8;
    private int showCancel=8;

    public int getShowButton() {
        return showButton;
    }

    public void setShowButton(int showButton) {
        this.showButton = showButton;
    }

    public int getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(int showCancel) {
        this.showCancel = showCancel;
    }

    /**
     * buttonText has no default, so getButtonText returns null until this is called.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }
    public int getFromAddressBoxVisible() {
        return fromAddressBoxVisible;
    }

    public void setFromAddressBoxVisible(int fromAddressBoxVisible) {
        this.fromAddressBoxVisible = fromAddressBoxVisible;
    }

    public int getFromExteraAddressBoxVisible() {
        return fromExteraAddressBoxVisible;
    }

    public void setFromExteraAddressBoxVisible(int fromExteraAddressBoxVisible) {
        this.fromExteraAddressBoxVisible = fromExteraAddressBoxVisible;
    }

    public int getToAddressBoxVisible() {
        return toAddressBoxVisible;
    }

    public void setToAddressBoxVisible(int toAddressBoxVisible) {
        this.toAddressBoxVisible = toAddressBoxVisible;
    }

    public int getToExteraAddressBoxVisible() {
        return toExteraAddressBoxVisible;
    }

    public void setToExteraAddressBoxVisible(int toExteraAddressBoxVisible) {
        this.toExteraAddressBoxVisible = toExteraAddressBoxVisible;
    }

    public String getFromAddressTag() {
        return fromAddressTag;
    }

    public void setFromAddressTag(String fromAddressTag) {
        this.fromAddressTag = fromAddressTag;
    }

    public String getFromAddressWalet() {
        return fromAddressWalet;
    }

    public void setFromAddressWalet(String fromAddressWalet) {
        this.fromAddressWalet = fromAddressWalet;
    }

    public String getFromAddressExteraTag() {
        return fromAddressExteraTag;
    }

    public void setFromAddressExteraTag(String fromAddressExteraTag) {
        this.fromAddressExteraTag = fromAddressExteraTag;
    }

    public String getFromAddressExteraWalet() {
        return fromAddressExteraWalet;
    }

    public void setFromAddressExteraWalet(String fromAddressExteraWalet) {
        this.fromAddressExteraWalet = fromAddressExteraWalet;
    }

    public String getToAddressTag() {
        return toAddressTag;
    }

    public void setToAddressTag(String toAddressTag) {
        this.toAddressTag = toAddressTag;
    }

    public String getToAddressWalet() {
        return toAddressWalet;
    }

    public void setToAddressWalet(String toAddressWalet) {
        this.toAddressWalet = toAddressWalet;
    }

    public String getToAddressExteraTag() {
        return toAddressExteraTag;
    }

    public void setToAddressExteraTag(String toAddressExteraTag) {
        this.toAddressExteraTag = toAddressExteraTag;
    }

    public String getToAddressExteraWalet() {
        return toAddressExteraWalet;
    }

    public void setToAddressExteraWalet(String toAddressExteraWalet) {
        this.toAddressExteraWalet = toAddressExteraWalet;
    }
}
