/*
 * Describes one rate entry from the rates directory, with Gson mapping each JSON key onto the
 * field of the same name. Every value is kept as the server sent it: the purchase and sale values,
 * scale and validity bounds are Strings, so any arithmetic or date comparison needs the caller to
 * parse them first. The accessors only pass fields through and neither convert nor check anything.
 */
package models.retrofit_models.directory_rates;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.rates.Type;

@Keep
public class Row {
    @Expose
    @SerializedName("baseCurrencyIsoCode")
    private String baseCurrencyIsoCode;
    @Expose
    @SerializedName("coursePurchase")
    private String coursePurchase;
    @Expose
    @SerializedName("courseSale")
    private String courseSale;
    @Expose
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("scale")
    private String scale;

    public String getBaseCurrencyIsoCode() {
        return baseCurrencyIsoCode;
    }

    public void setBaseCurrencyIsoCode(String baseCurrencyIsoCode) {
        this.baseCurrencyIsoCode = baseCurrencyIsoCode;
    }

    public String getCoursePurchase() {
        return coursePurchase;
    }

    public void setCoursePurchase(String coursePurchase) {
        this.coursePurchase = coursePurchase;
    }

    public String getCourseSale() {
        return courseSale;
    }

    public void setCourseSale(String courseSale) {
        this.courseSale = courseSale;
    }

    public String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Type here is models.retrofit_models.rates.Type, not the Type used by
     * DocumentStandingRequisites.
     */
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Boxed Integer, so it is null when the key is missing, and unboxing it into an int would then
     * throw NullPointerException.
     */
    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    /**
     * Type, typeId and the validity bounds are declared below the accessors; Gson matches them by
     * name, so their position does not matter.
     */
    @Expose
    @SerializedName("type")
    private Type type;
    @Expose
    @SerializedName("typeId")
    private Integer typeId;
    @Expose
    @SerializedName("validFrom")
    private String validFrom;
    @Expose
    @SerializedName("validTo")
    private String validTo;
}
