package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A topic article. Two loaded copies of the same stored row are equal, so a search that finds a
 * row twice keeps it once.
 */
public class Topic extends LitePalSupport {
    private int id;
    private String title;
    private String content;
    private String pic;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Topic && id > 0 && id == ((Topic) o).id);
    }

    @Override
    public int hashCode() {
        return id;
    }
}
