/*
 * Pair of a name and an image string, set by the constructor and read through getters.
 */
package com.caldelin.caldelin.firstpage.model;

public class Money {
    String name;
    String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }


    public Money(String name, String image) {
        this.name = name;
        this.image = image;
    }
}
