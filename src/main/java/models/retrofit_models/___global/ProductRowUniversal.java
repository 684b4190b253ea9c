/*
 * Describes one product row read from JSON with actions, currency, display order, identity, image,
 * status and visibility, and leaves conversion to Account to each concrete subclass through
 * mapToAccount. Gson must fill a concrete subclass, since an abstract class cannot be
 * instantiated. The nested comparator orders rows by displayOrder.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@Keep
public abstract class ProductRowUniversal {

    @Expose
    @SerializedName("actions")
    private List<String> actions;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("currencyName")
    private String currencyName;

    /**
     * A primitive float, so a row whose JSON lacks displayOrder keeps 0.0 and sorts together with
     * rows that send 0.
     */
    @Expose
    @SerializedName("displayOrder")
    private float displayOrder;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * productImageUrl is public, unlike the other fields, so it can be assigned without the
     * setter.
     */
    @Expose
    @SerializedName("productImageUrl")
    public String productImageUrl;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("statusTranslation")
    private String statusTranslation;

    @Expose
    @SerializedName("visible")
    private boolean visible;

    /**
     * A missing list is replaced by a new empty ArrayList that is stored, so the result is never
     * null, later calls return that same list and items a caller adds to it are kept.
     */
    public List<String> getActions() {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        return actions;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public float getDisplayOrder() {
        return displayOrder;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTranslation() {
        return statusTranslation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setDisplayOrder(float displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusTranslation(String statusTranslation) {
        this.statusTranslation = statusTranslation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public static class DisplayOrderComparator {
        /**
         * Float.compare sorts ascending: for orders 2.0 and 1.5 it returns a positive number, so
         * the 1.5 row comes first; NaN sorts after every number, and a null row throws
         * NullPointerException.
         */
        public static Comparator<ProductRowUniversal> displayOrderComparator = (object1, object2) -> {
            return Float.compare(object1.displayOrder, object2.displayOrder);
        };
    }

    public abstract Account mapToAccount();
}
