package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class DisplayOrder {
    /**
     * A float, so an order can sit between two whole positions, e.g. 1.5.
     */
    @a
    @c("displayOrder")
    private float displayOrder;

    public DisplayOrder(float displayOrder) {
        this.displayOrder = displayOrder;
    }

    public float getDisplayOrder() {
        return displayOrder;
    }
}
