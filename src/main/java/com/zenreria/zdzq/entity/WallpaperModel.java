package com.zenreria.zdzq.entity;

import java.io.Serializable;

/**
 * A wallpaper as the list and detail screens pass it around: its image URL and favourite flag.
 */
public class WallpaperModel implements Serializable {
    private final String imageUrl;
    private boolean favorite;

    public WallpaperModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
