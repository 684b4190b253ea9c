/*
 * One document waiting to be signed, as Gson reads it: account numbers, beneficiary, document
 * number, purpose, sum and type as text, a parent id and an Actions object. Unlike the payment
 * Row, no getter here supplies a default, so every field, actions included, is null when the JSON
 * omits it.
 */
package models.retrofit_models.documents.documents_awaits_signing;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Actions;

@Keep
public class Row {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("actions")
    private Actions actions;

    @Expose
    @SerializedName("beneficiaryAccount")
    private String beneficiaryAccount;

    @Expose
    @SerializedName("beneficiaryName")
    private String beneficiaryName;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("docNumber")
    private String docNumber;

    /**
     * id is a String while parentId is an Integer, so matching a child to its parent needs a
     * conversion.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A boxed Integer, so an absent parentId reads as null. Unboxing it into an int without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("parentId")
    private Integer parentId;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    /**
     * The sum is text, not a number; parse it before comparing or adding.
     */
    @Expose
    @SerializedName("sum")
    private String sum;

    /**
     * type is a plain string here, not the Type object used by the document classes.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * May return null; this class never creates an empty Actions.
     */
    public Actions getActions() {
        return actions;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCreated() {
        return created;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
