package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A comic row; type 0, 1 or 2 names its kind.
 */
public class StorangboxModel extends LitePalSupport {
    private String name;
    private String picpath;
    private int type;

    public String getName() {
        return name;
    }

    public String getPicpath() {
        return picpath;
    }

    public int getType() {
        return type;
    }
}
