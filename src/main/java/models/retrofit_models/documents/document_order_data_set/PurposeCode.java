/*
 * Represents one selectable code entry with a display label, a stored value and a forIndividuals
 * flag, bound by Gson. It is the element type of both the purposeCodes and KBE lists of
 * PaymentOrderAll.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PurposeCode {
    /**
     * This is null when the key is absent, and unboxing it directly would throw.
     */
    @SerializedName("forIndividuals")
    @Expose
    private Boolean forIndividuals;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;

    public Boolean getForIndividuals() {
        return forIndividuals;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setForIndividuals(Boolean forIndividuals) {
        this.forIndividuals = forIndividuals;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
