/*
 * Gson model for one charge line at the final payment stage: amount, debt, paid amount, subsidy,
 * tariff and whether the line may be edited, with all monetary values held as strings. The
 * constructor fills every field except isDebt, which stays null until setIsDebt or deserialization
 * sets it. Meter extends this class and adds meter readings.
 */
package models.tsp_aggregators.fields_final_stage;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Charge {

    /**
     * Calling it directly fills ten fields from its arguments in order. Because no no-arg
     * constructor exists, Gson creates instances without calling any constructor and sets only the
     * fields present in the JSON.
     */
    public Charge(String id, String code, String name, String amount, String debt, String paidAmount, String subsidyType,
                  String subsidyValue, Boolean isEditable, String tariff) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.amount = amount;
        this.debt = debt;
        this.paidAmount = paidAmount;
        this.subsidyType = subsidyType;
        this.subsidyValue = subsidyValue;
        this.isEditable = isEditable;
        this.tariff = tariff;
    }

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * amount, debt and paidAmount are strings, so arithmetic needs parsing first, and an empty or
     * malformed string fails at that parse, not here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("debt")
    private String debt;

    /**
     * Boxed, so getIsDebt can return null; unboxing it in a condition without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isDebt")
    private Boolean isDebt;

    @Expose
    @SerializedName("paidAmount")
    private String paidAmount;

    @Expose
    @SerializedName("subsidyType")
    private String subsidyType;

    @Expose
    @SerializedName("subsidyValue")
    private String subsidyValue;

    /**
     * Also boxed, and it may be null when deserialized without the key or when constructed with
     * null.
     */
    @Expose
    @SerializedName("isEditable")
    private Boolean isEditable;

    @Expose
    @SerializedName("tariff")
    private String tariff;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getDebt() {
        return debt;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsDebt() {
        return isDebt;
    }

    public Boolean getIsEditable() {
        return isEditable;
    }

    public String getName() {
        return name;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getSubsidyType() {
        return subsidyType;
    }

    public String getSubsidyValue() {
        return subsidyValue;
    }

    public String getTariff() {
        return tariff;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDebt(Boolean isDebt) {
        this.isDebt = isDebt;
    }

    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }

    public void setSubsidyValue(String subsidyValue) {
        this.subsidyValue = subsidyValue;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }
}
