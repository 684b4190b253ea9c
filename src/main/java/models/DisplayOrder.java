/*
 * Carries one float position under the JSON key displayOrder, fixed at construction because there
 * is no setter.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DisplayOrder {
    @Expose
    @SerializedName("displayOrder")
    private float displayOrder;

    public DisplayOrder(float displayOrder) {
        this.displayOrder = displayOrder;
    }

    public float getDisplayOrder() {
        return displayOrder;
    }
}
