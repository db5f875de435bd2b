/*
 * A stored game row: four public string fields that App fills from content.json.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A game row.
 */
public class YouxiModel extends LitePalSupport {
    public String title;
    public String image;
    public String type;
    public String biaoqian;
}
