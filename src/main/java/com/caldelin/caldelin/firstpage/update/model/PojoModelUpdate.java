/*
 * Bundles the dialog's title, text, update mode and VersionModel, plus a changes text. Of these,
 * only the changes text can be replaced after construction, through setChangesStr, which
 * UpdateViewModel calls once the change list arrives.
 */
package com.caldelin.caldelin.firstpage.update.model;

public class PojoModelUpdate {

    // 0 ==> forced update, 1 ==> optional update
    private int mod;
    /**
     * getChangesStr returns this default until setChangesStr replaces it.
     */
    private String changesStr = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a ...";
    private VersionModel versionModel;
    private String strTitle;
    private String strText;
    public PojoModelUpdate(String strTitle, String strText,int mod, VersionModel versionModel) {
        this.strTitle = strTitle;
        this.strText = strText;
        this.mod = mod;
        this.versionModel = versionModel;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrText() {
        return strText;
    }

    public int getMod() {
        return mod;
    }

    public VersionModel getVersionModel() {
        return versionModel;
    }

    public String getChangesStr() {
        return changesStr;
    }

    public void setChangesStr(String changesStr) {
        this.changesStr = changesStr;
    }
}
