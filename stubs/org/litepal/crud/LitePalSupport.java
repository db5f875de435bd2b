/*
 * Stand-in for LitePal's entity base class (see org/litepal/LitePal.java).
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /**
     * The stored row's id, 0 before the first save; an entity's own id field gets the same value.
     */
    public transient long baseObjId;

    public boolean save() {
        return LitePal.save(this);
    }

    public int delete() {
        return LitePal.delete(this);
    }
}
