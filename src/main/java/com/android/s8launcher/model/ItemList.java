/*
 * Holds a link, an image and a title, set in the constructor and read through getters; the fields
 * are package-private.
 */
package com.android.s8launcher.model;

public class ItemList {

    String link;
    String image;
    String title;

    public ItemList(String link, String image, String title) {
        this.link = link;
        this.image = image;
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
