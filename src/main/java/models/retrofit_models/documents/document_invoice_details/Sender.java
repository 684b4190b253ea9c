/*
 * Flat record of the invoice sender: account, bank code, name, combined residency and economic
 * code, and tax code. All are strings bound to JSON keys, with plain getters and setters.
 */
package models.retrofit_models.documents.document_invoice_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * DocumentInvoiceFilled.getSender also creates instances of this class when the payload has no
 * sender. In that case every field is null, so callers should not assume any value is present.
 */
@Keep
public class Sender {
    @Expose
    @SerializedName("account")
    private String account;
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Residency and economic code come combined in one key here, while DocumentInvoiceFilled keeps
     * separate residency and tax fields for the customer and the beneficiary.
     */
    @Expose
    @SerializedName("residencyAndEconomicCode")
    private String residencyAndEconomicCode;
    @Expose
    @SerializedName("taxCode")
    private String taxCode;

    /**
     * Like every getter here, it returns the raw field with no default value.
     */
    public String getAccount() {
        return account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getName() {
        return name;
    }

    public String getResidencyAndEconomicCode() {
        return residencyAndEconomicCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResidencyAndEconomicCode(String residencyAndEconomicCode) {
        this.residencyAndEconomicCode = residencyAndEconomicCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
