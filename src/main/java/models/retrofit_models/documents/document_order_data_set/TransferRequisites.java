// Gson model of the beneficiary requisites prefilled for a transfer (PaymentOrderAll).
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills each field by its serialized name, and a key missing from the JSON leaves its field
 * null. There are no setters, so the values only change by parsing.
 */
@Keep
public class TransferRequisites {

    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The residency code is kept as the raw string the server sends; its format is not checked.
     */
    @SerializedName("residencyCode")
    @Expose
    private String residencyCode;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

    /**
     * Each getter returns the parsed value as is, so a form being prefilled must handle null for
     * any absent key.
     */
    public String getAccount() {
        return account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }

    public String getResidencyCode() {
        return residencyCode;
    }

    public String getTaxCode() {
        return taxCode;
    }
}
