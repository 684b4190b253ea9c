// Gson model of the payer of an exposed order (ExposeOrderFilled).
package models.retrofit_models.documents.document_exposeorder_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Payer {

    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

    /**
     * Gson uses this no-argument constructor when it builds a payer from JSON; all four fields
     * stay null until they are filled.
     */
    public Payer() {
    }

    /**
     * The parameter order (name, taxCode, account, bankCode) differs from the field order, so
     * positional callers must follow it.
     */
    public Payer(String name, String taxCode, String account, String bankCode) {
        this.name = name;
        this.taxCode = taxCode;
        this.account = account;
        this.bankCode = bankCode;
    }

    public String getAccount() {
        return account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getName() {
        return name;
    }

    public String getTaxCode() {
        return taxCode;
    }
}
