/*
 * Holds two string lists that Gson fills from the keys payDays and nonPayDays. Neither getter ever
 * returns null.
 */
package models.retrofit_models.documents_international_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PayDays {

    @Expose
    @SerializedName("nonPayDays")
    private List<String> nonPayDays;

    @Expose
    @SerializedName("payDays")
    private List<String> payDays;

    /**
     * When the key was absent or setNonPayDays(null) was called, a new empty ArrayList is stored
     * and returned, so items a caller adds persist in this object. getPayDays follows the same
     * rule.
     */
    public List<String> getNonPayDays() {
        if (this.nonPayDays == null) {
            this.nonPayDays = new ArrayList();
        }
        return this.nonPayDays;
    }

    public List<String> getPayDays() {
        if (this.payDays == null) {
            this.payDays = new ArrayList();
        }
        return this.payDays;
    }

    public void setNonPayDays(List<String> nonPayDays) {
        this.nonPayDays = nonPayDays;
    }

    public void setPayDays(List<String> payDays) {
        this.payDays = payDays;
    }
}
