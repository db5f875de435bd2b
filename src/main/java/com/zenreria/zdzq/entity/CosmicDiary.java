/*
 * A LitePal row for one diary entry with its texts, an image path and timestamps;
 * getCategoryDisplayName turns the stored category key into a Chinese label.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * One diary entry, stored through LitePal; category holds the key mars_sunset or galaxy_wander.
 */
public class CosmicDiary extends LitePalSupport {
    /**
     * No setter exists, so the value is only read back from stored rows.
     */
    private int id;
    private String title;
    private String content;
    private String location;
    private String category;
    private Date createTime;
    /**
     * Read by DiaryAdapter, which shows an empty time when the value is null.
     */
    private Date updateTime;
    private String imagePath;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Known keys map to their labels, and any other value, null included, is returned as it is,
     * e.g. category other gives other.
     */
    public String getCategoryDisplayName() {
        if ("mars_sunset".equals(category)) {
            return "火星日落篇";
        } else if ("galaxy_wander".equals(category)) {
            return "银河漫游篇";
        }
        return category;
    }
}
