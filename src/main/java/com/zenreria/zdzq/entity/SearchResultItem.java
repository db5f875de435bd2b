package com.zenreria.zdzq.entity;

/**
 * One row of a mixed list: what it shows, its kind (topic, diary, game, comic or data) and the
 * stored row it came from.
 */
public class SearchResultItem {
    private final String title;
    private final String image;
    private final String subtitle;
    private final String type;
    private final Object originalData;

    public SearchResultItem(String title, String image, String subtitle, String type, Object originalData) {
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.type = type;
        this.originalData = originalData;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public Object getOriginalData() {
        return originalData;
    }
}
