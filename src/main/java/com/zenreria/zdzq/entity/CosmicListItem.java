package com.zenreria.zdzq.entity;

/**
 * A feed row; the same shape as SearchResultItem.
 */
public class CosmicListItem extends SearchResultItem {
    public CosmicListItem(String title, String image, String subtitle, String type, Object originalData) {
        super(title, image, subtitle, type, originalData);
    }
}
