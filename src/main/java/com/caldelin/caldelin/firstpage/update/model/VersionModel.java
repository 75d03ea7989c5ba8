/*
 * Holds the latest and the minimum valid Android version numbers as doubles and two download
 * links. Fields are package-private with no setters, so they are filled from outside;
 * UpdateViewModel reads the direct link when the user chooses download.
 */
package com.caldelin.caldelin.firstpage.update.model;

public class VersionModel {
    double android_latest_ver;
    double android_min_valid_ver;
    String android_download_direct_link;
    String android_download_page;

    public double getAndroid_latest_ver() {
        return android_latest_ver;
    }

    public double getAndroid_min_valid_ver() {
        return android_min_valid_ver;
    }

    public String getAndroid_download_direct_link() {
        return android_download_direct_link;
    }

    public String getAndroid_download_page() {
        return android_download_page;
    }
}
