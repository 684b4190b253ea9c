/*
 * One input field of a service, combining its definition (code, type, hint, regex, mask, limits,
 * dictionary, index) with the data entered for it (value, amount, account number, previous value).
 * equals and hashCode cover all seventeen fields, so two rows match only when both the definition
 * and the entered data agree. Limits, values and amounts stay strings, and nothing here parses
 * them. Accessors pass values through unchecked.
 */
package models.tsp_aggregators.fields_by_service;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
/**
 * Модель поля для услуги
 * */
public class Row {

    /**
     * Gson calls this no-arg constructor when it exists, so the isRequired initializer runs before
     * JSON values are applied.
     */
    public Row() {
    }

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * id is a String here, while FieldsItem holds an int; a JSON number under this key still reads
     * into this String.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("hint")
    @Expose
    private String hint;

    @SerializedName("regex")
    @Expose
    private String regex;

    /**
     * Boxed Boolean starting at false, so JSON that lacks the key reads as not required.
     */
    @SerializedName("isRequired")
    @Expose
    private Boolean isRequired = false;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("dictionary")
    @Expose
    private String dictionary;

    @SerializedName("index")
    @Expose
    private Integer index;

    @SerializedName("maxValue")
    @Expose
    private String maxValue;

    @SerializedName("minValue")
    @Expose
    private String minValue;

    @SerializedName("prevValue")
    @Expose
    private String prevValue;

    @SerializedName("mask")
    @Expose
    private String mask;

    /**
     * Object, so Gson stores a string, number or other generic value as sent; equals then uses
     * that object's own equals, so a string and a number never match.
     */
    @SerializedName("serviceFieldId")
    @Expose
    private Object serviceFieldId;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The order of the chain only affects speed, since it stops at the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain Row.
        if (obj == null || Row.class != obj.getClass()) return false;
        Row row = (Row) obj;
        return Objects.equals(id, row.id) &&
                Objects.equals(code, row.code) &&
                Objects.equals(type, row.type) &&
                Objects.equals(hint, row.hint) &&
                Objects.equals(mask, row.mask) &&
                Objects.equals(regex, row.regex) &&
                Objects.equals(dictionary, row.dictionary) &&
                Objects.equals(maxValue, row.maxValue) &&
                Objects.equals(minValue, row.minValue) &&
                Objects.equals(index, row.index) &&
                Objects.equals(isRequired, row.isRequired) &&
                Objects.equals(name, row.name) &&
                Objects.equals(serviceFieldId, row.serviceFieldId) &&
                Objects.equals(value, row.value) &&
                Objects.equals(accountNumber, row.accountNumber) &&
                Objects.equals(prevValue, row.prevValue) &&
                Objects.equals(amount, row.amount);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields as equals, so equal rows always get equal hashes.
        // Because the setters change these fields, a Row mutated after being put in a HashSet, or
        // after being used as a HashMap key, will no longer be found there.
        return Objects.hash(id, code, type, hint, mask, regex, dictionary,
                maxValue, minValue, index, isRequired, name, serviceFieldId,
                value, accountNumber, prevValue, amount);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDictionary() {
        return dictionary;
    }

    public void setDictionary(String dictionary) {
        this.dictionary = dictionary;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getPrevValue() {
        return prevValue;
    }

    public void setPrevValue(String prevValue) {
        this.prevValue = prevValue;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public Object getServiceFieldId() {
        return serviceFieldId;
    }

    public void setServiceFieldId(Object serviceFieldId) {
        this.serviceFieldId = serviceFieldId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changing value changes equals and hashCode, so once input is set, a row no longer equals the
     * same row as first received.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
