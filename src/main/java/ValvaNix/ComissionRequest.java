/*
 * Holds the fields of a commission request as strings for Gson to write to or read from JSON.
 * Callers fill it through the setters and read it back through the getters; no field is checked,
 * converted or derived here.
 */
package ValvaNix;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson's
 * reflection-based mapping relies on.
 */
@Keep
public class ComissionRequest {
    @Expose
    @SerializedName("creditAccount")
    private String creditAccount;
    @Expose
    @SerializedName("debitAccount")
    private String debitAccount;
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * The JSON key differs from the field name, so renaming the field leaves the wire format
     * unchanged, while editing the annotation value changes it.
     */
    @Expose
    @SerializedName("providerServiceId")
    private String serviceId;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("currency")
    private String currency;

    public String getCreditAccount() {
        return creditAccount;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public String getAmount() {
        return amount;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
