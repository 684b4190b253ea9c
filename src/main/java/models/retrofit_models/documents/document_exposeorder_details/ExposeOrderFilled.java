// Gson model of one exposed order with its details (IRetrofitService.getExposeOrderById).
package models.retrofit_models.documents.document_exposeorder_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;

/**
 * Mostly read-only: account, created and state have setters, so only those three can change on the
 * parsed object, and the rest keep their parsed values.
 */
@Keep
public class ExposeOrderFilled {

    /**
     * The shared ___global.Account type, so this value can be passed anywhere that type is
     * expected.
     */
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * accountant and director are both CompanyPerson values parsed from separate keys, and either
     * one is null when its key is absent.
     */
    @SerializedName("accountant")
    @Expose
    private CompanyPerson accountant;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("custName")
    @Expose
    private String custName;
    @SerializedName("custResidencyCode")
    @Expose
    private String custResidencyCode;
    @SerializedName("director")
    @Expose
    private CompanyPerson director;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Payer resolves to the class of this package, as it is not imported.
     */
    @SerializedName("payer")
    @Expose
    private Payer payer;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    /**
     * purposeCode and purposeCodeLabel come from separate keys. Nothing here checks that the label
     * matches the code.
     */
    @SerializedName("purposeCode")
    @Expose
    private String purposeCode;
    @SerializedName("purposeCodeLabel")
    @Expose
    private String purposeCodeLabel;
    /**
     * A plain string, unlike the State object of the list row. setState overwrites it without any
     * check.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("templateName")
    @Expose
    private String templateName;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public CompanyPerson getAccountant() {
        return accountant;
    }

    public String getCreated() {
        return created;
    }

    /**
     * No format check is made: the string passed in is stored as it is.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustResidencyCode() {
        return custResidencyCode;
    }

    public CompanyPerson getDirector() {
        return director;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public Payer getPayer() {
        return payer;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getPurposeCodeLabel() {
        return purposeCodeLabel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTemplateName() {
        return templateName;
    }
}
