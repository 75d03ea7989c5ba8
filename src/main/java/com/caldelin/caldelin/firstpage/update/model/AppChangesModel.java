/*
 * Holds a version number and a list of change lines; UpdateViewModel fills it by parsing JSON with
 * Gson.
 */
package com.caldelin.caldelin.firstpage.update.model;

import java.util.ArrayList;

public class AppChangesModel {

    private double version;
    private ArrayList<String> changes;

    public double getVersion() {
        return version;
    }


    public ArrayList<String> getChanges() {
        return changes;
    }

}
