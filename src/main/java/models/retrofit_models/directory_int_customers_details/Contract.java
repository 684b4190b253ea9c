/*
 * Describes one contract of an international customer as Gson reads it from JSON. Every value,
 * amounts and dates included, is kept as a String behind plain getters and setters.
 */
package models.retrofit_models.directory_int_customers_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Contract {
    @Expose
    @SerializedName("accContractDate")
    private String accContractDate;
    @Expose
    @SerializedName("accountingContractNumber")
    private String accountingContractNumber;
    /**
     * As a String, the amount keeps the text as received: a JSON number 1500.50 is read as
     * "1500.50" with no rounding, and callers must parse it themselves before doing arithmetic.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * Dates stay raw text in whatever format the JSON uses, with no parsing or validation here, so
     * comparing them as strings orders them correctly only if that format sorts lexically.
     */
    @Expose
    @SerializedName("contractDate")
    private String contractDate;
    @Expose
    @SerializedName("contractId")
    private String contractId;
    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;
    @Expose
    @SerializedName("currency")
    private String currency;

    public String getAccContractDate() {
        return accContractDate;
    }

    public String getAccountingContractNumber() {
        return accountingContractNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAccContractDate(String accContractDate) {
        this.accContractDate = accContractDate;
    }

    public void setAccountingContractNumber(String accountingContractNumber) {
        this.accountingContractNumber = accountingContractNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
