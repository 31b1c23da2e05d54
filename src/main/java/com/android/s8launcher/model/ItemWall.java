package com.android.s8launcher.model;

public class ItemWall {

    String link;

    /**
     * Stores the link unchanged; null is accepted.
     */
    public ItemWall(String link) {
        this.link =  link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
