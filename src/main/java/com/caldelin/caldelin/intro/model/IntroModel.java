package com.caldelin.caldelin.intro.model;

/**
 * One intro slide: a drawable resource id, a title and a subtitle.
 */
public class IntroModel {
    int image;
    String title;
    String sub;

    public IntroModel(int image, String title, String sub) {
        this.image = image;
        this.title = title;
        this.sub = sub;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSub() {
        return sub;
    }
}
