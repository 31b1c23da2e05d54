package com.android.s8launcher.model;

public class ItemWall {

    String link;

    /**
     * Stores the image argument unchanged as link; null is accepted.
     */
    public ItemWall(String image) {
        this.link =  image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
