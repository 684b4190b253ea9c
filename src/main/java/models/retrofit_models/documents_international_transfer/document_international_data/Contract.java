/*
 * Carries one contract as Gson maps it from JSON. The contract and accounting numbers and dates
 * are strings, amount is an Integer, and deleted is a Boolean. There are no lazy defaults, so each
 * getter returns null for a key that was absent.
 */
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Contract {

    /**
     * Dates are kept as raw strings. No format is parsed or checked here, so any comparison
     * between them is textual.
     */
    @Expose
    @SerializedName("accountingContractDate")
    private String accountingContractDate;

    @Expose
    @SerializedName("accountingContractNumber")
    private String accountingContractNumber;

    /**
     * amount is a boxed Integer. It holds whole numbers only and is null when absent; a JSON value
     * with a fraction or outside int range makes Gson fail the parse.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;

    @Expose
    @SerializedName("contractDate")
    private String contractDate;

    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * deleted and id are boxed as well, so unboxing either one while it is null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    @Expose
    @SerializedName("id")
    private Integer id;

    public String getAccountingContractDate() {
        return this.accountingContractDate;
    }

    public String getAccountingContractNumber() {
        return this.accountingContractNumber;
    }

    public Integer getAmount() {
        return this.amount;
    }

    public String getContractDate() {
        return this.contractDate;
    }

    public String getContractNumber() {
        return this.contractNumber;
    }

    public String getCurrency() {
        return this.currency;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public Integer getId() {
        return this.id;
    }

    public void setAccountingContractDate(String accountingContractDate) {
        this.accountingContractDate = accountingContractDate;
    }

    public void setAccountingContractNumber(String accountingContractNumber) {
        this.accountingContractNumber = accountingContractNumber;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
