package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wallpaper image and the area (type) it belongs to.
 */
public class Images extends LitePalSupport {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }
}
