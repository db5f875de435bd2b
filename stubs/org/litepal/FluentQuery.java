/*
 * Stand-in for LitePal's FluentQuery (see LitePal.java): a where condition, an order, then find.
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String order;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * An SQL ORDER BY clause, such as "updateTime desc".
     */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, order);
    }
}
