/*
 * Holds one standing-order entry as Gson maps it from JSON. Each field is bound to the JSON key of
 * the same name through @SerializedName and is marked @Expose, and @Keep stops code shrinking from
 * stripping the class or its members, so reflection still finds them. Nearly all values, including
 * dates, amounts and currencies, stay raw strings, with no parsing or checks here. The getters for
 * actions and type never return null: on first call they build an empty value and store it, so
 * callers can chain into them and later changes land on the stored object.
 */
package models.retrofit_models.documents.document_standing_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Keep
public class Row {

    @SerializedName("domesticTransferType")
    @Expose
    private String domesticTransferType;

    @SerializedName("payerAccountNum")
    @Expose
    private String payerAccountNum;

    @SerializedName("periodic")
    @Expose
    private String periodic;

    /**
     * Kept as the raw JSON string with no date format enforced; the same holds for startDate and
     * finishDate.
     */
    @SerializedName("standingDate")
    @Expose
    private String standingDate;


    @SerializedName("transferTypeLabel")
    @Expose
    private String transferTypeLabel;

    @SerializedName("accountForTrans")
    @Expose
    private String accountForTrans;

    @SerializedName("beneficiaryAccount")
    @Expose
    private String beneficiaryAccount;


    /**
     * The nested object is decoded into the Type class of this package, not the Type in the
     * ___global package.
     */
    @SerializedName("type")
    @Expose
    private Type type;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("orderState")
    @Expose
    private String orderState;

    @SerializedName("currencyIn")
    @Expose
    private String currencyIn;

    @SerializedName("currencyOut")
    @Expose
    private String currencyOut;


    /**
     * The amount arrives and stays a string, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("draftAmount")
    @Expose
    private String draftAmount;


    /**
     * Insertion-ordered map from a string key to named string lists. The initializer covers JSON
     * that omits the key, but an explicit JSON null or a setActions(null) call replaces it with
     * null, which getActions then repairs.
     */
    @SerializedName("actions")
    @Expose
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();


    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("beneficiaryTaxCode")
    @Expose
    private String beneficiaryTaxCode;


    @SerializedName("finishDate")
    @Expose
    private String finishDate;

    @SerializedName("beneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("draftDocNumber")
    @Expose
    private String draftDocNumber;


    @SerializedName("beneficiaryBankCode")
    @Expose
    private String beneficiaryBankCode;


    public String getAccountForTrans() {
        return accountForTrans;
    }

    /**
     * Replaces a null map with a new empty LinkedHashMap and stores it, so repeated calls return
     * the same instance and any entries the caller adds stay on this row.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getBeneficiaryBankCode() {
        return beneficiaryBankCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBeneficiaryTaxCode() {
        return beneficiaryTaxCode;
    }

    public String getCurrencyIn() {
        return currencyIn;
    }

    public String getCurrencyOut() {
        return currencyOut;
    }

    public String getDomesticTransferType() {
        return domesticTransferType;
    }

    public String getDraftAmount() {
        return draftAmount;
    }

    public String getDraftDocNumber() {
        return draftDocNumber;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getId() {
        return id;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getPayerAccountNum() {
        return payerAccountNum;
    }

    public String getPeriodic() {
        return periodic;
    }

    public String getStandingDate() {
        return standingDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransferTypeLabel() {
        return transferTypeLabel;
    }

    /**
     * When no type was decoded or set, returns a stored blank Type whose label, value and Id are
     * all null, rather than null itself; later calls return the same instance.
     */
    public Type getType() {
        if (type==null) {
            type = new Type();
        }

        return type;
    }

    public void setAccountForTrans(String accountForTrans) {
        this.accountForTrans = accountForTrans;
    }

    /**
     * Accepts null; the next getActions call then swaps in an empty map.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryBankCode(String beneficiaryBankCode) {
        this.beneficiaryBankCode = beneficiaryBankCode;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setBeneficiaryTaxCode(String beneficiaryTaxCode) {
        this.beneficiaryTaxCode = beneficiaryTaxCode;
    }

    public void setCurrencyIn(String currencyIn) {
        this.currencyIn = currencyIn;
    }

    public void setCurrencyOut(String currencyOut) {
        this.currencyOut = currencyOut;
    }

    public void setDomesticTransferType(String domesticTransferType) {
        this.domesticTransferType = domesticTransferType;
    }

    public void setDraftAmount(String draftAmount) {
        this.draftAmount = draftAmount;
    }

    public void setDraftDocNumber(String draftDocNumber) {
        this.draftDocNumber = draftDocNumber;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPayerAccountNum(String payerAccountNum) {
        this.payerAccountNum = payerAccountNum;
    }

    public void setPeriodic(String periodic) {
        this.periodic = periodic;
    }

    public void setStandingDate(String standingDate) {
        this.standingDate = standingDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransferTypeLabel(String transferTypeLabel) {
        this.transferTypeLabel = transferTypeLabel;
    }

    /**
     * Accepts null, which getType later replaces with a blank Type.
     */
    public void setType(Type type) {
        this.type = type;
    }
}
