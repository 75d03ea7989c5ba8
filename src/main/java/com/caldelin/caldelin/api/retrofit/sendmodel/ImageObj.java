/*
 * Holds a type string and a dataPosition string. Without @SerializedName, Gson would use the Java
 * field names as keys.
 */
package com.caldelin.caldelin.api.retrofit.sendmodel;

public class ImageObj {
    public String type;
    public String dataPosition;

    public ImageObj(String type, String dataPosition) {
        this.type = type;
        this.dataPosition = dataPosition;
    }

}
