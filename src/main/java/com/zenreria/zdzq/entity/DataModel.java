/*
 * A stored row with public title and image fields.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A data row.
 */
public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}
