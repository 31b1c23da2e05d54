/*
 * Holds one theme's six strings. They are set once in the constructor and only read afterwards.
 */
package ch.calteria.lawnchair.personal.model;

/**
 * A theme of the store, as listed in res/raw/themes.json.
 */
public class ThemeModel {
    private String preview;
    /**
     * Store URL whose id query parameter ThemeStoreActivity uses as the theme's package name.
     */
    private String link;
    private String title;
    private String price;
    private String size;
    private String scale;

    /**
     * All six parameters are Strings, so swapped arguments still compile. Keep this order in step
     * with the JSON reading in ThemeStoreActivity.
     */
    public ThemeModel(String preview, String link, String title, String price, String size, String scale) {
        this.preview = preview;
        this.link = link;
        this.title = title;
        this.price = price;
        this.size = size;
        this.scale = scale;
    }

    public String getPreview() {
        return preview;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getScale() {
        return scale;
    }
}
