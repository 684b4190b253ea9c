/*
 * Describes one bank account of an international customer as Gson reads it from JSON. The fields
 * form two parallel groups, one prefixed "agent" and one prefixed "bank"; each group holds an id,
 * code, name, address, city, three country fields and a corr account value, alongside the
 * account's own id, iban and iso. Every field is a String with a plain getter and setter, so
 * nothing is validated, converted or defaulted here. Implementing Serializable lets whole
 * instances travel through Java serialization, which works because each field is a String.
 */
package models.retrofit_models.directory_int_customers_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class's shape, so adding,
 * removing or retyping a field makes instances serialized before the change fail to deserialize.
 */
@Keep
public class Account implements Serializable {
    /**
     * The agent group mirrors the bank group field for field, though two names differ:
     * agentBankCode and agentBankName pair with bankCode and bankName, and agentCorrBankAcc pairs
     * with corrBankAccount.
     */
    @Expose
    @SerializedName("agentAddress")
    private String agentAddress;
    @Expose
    @SerializedName("agentBankCode")
    private String agentBankCode;
    @Expose
    @SerializedName("agentBankName")
    private String agentBankName;
    @Expose
    @SerializedName("agentCity")
    private String agentCity;
    @Expose
    @SerializedName("agentCorrBankAcc")
    private String agentCorrBankAcc;
    /**
     * Country is carried three ways, as an id, a name and a two-letter code, with no check that
     * they agree; the bank group repeats the same trio.
     */
    @Expose
    @SerializedName("agentCountryId")
    private String agentCountryId;
    @Expose
    @SerializedName("agentCountryName")
    private String agentCountryName;
    @Expose
    @SerializedName("agentCountryTwoLetterCode")
    private String agentCountryTwoLetterCode;
    @Expose
    @SerializedName("agentId")
    private String agentId;
    @Expose
    @SerializedName("bankAddress")
    private String bankAddress;
    @Expose
    @SerializedName("bankCity")
    private String bankCity;
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("bankCountryId")
    private String bankCountryId;
    @Expose
    @SerializedName("bankCountryName")
    private String bankCountryName;
    @Expose
    @SerializedName("bankCountryTwoLetterCode")
    private String bankCountryTwoLetterCode;
    @Expose
    @SerializedName("bankId")
    private String bankId;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("corrBankAccount")
    private String corrBankAccount;
    /**
     * Stored exactly as received, spaces included; nothing here checks its format or length.
     */
    @Expose
    @SerializedName("iban")
    private String iban;
    /**
     * The account's own id; like every id here it is a String, so a JSON number such as 105 is
     * read as the text "105".
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("iso")
    private String iso;

    /**
     * Getters return fields as parsed, so a key absent from the JSON yields null, not an empty
     * string.
     */
    public String getAgentAddress() {
        return agentAddress;
    }

    public String getAgentBankCode() {
        return agentBankCode;
    }

    public String getAgentBankName() {
        return agentBankName;
    }

    public String getAgentCity() {
        return agentCity;
    }

    public String getAgentCorrBankAcc() {
        return agentCorrBankAcc;
    }

    public String getAgentCountryId() {
        return agentCountryId;
    }

    public String getAgentCountryName() {
        return agentCountryName;
    }

    public String getAgentCountryTwoLetterCode() {
        return agentCountryTwoLetterCode;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankCountryId() {
        return bankCountryId;
    }

    public String getBankCountryName() {
        return bankCountryName;
    }

    public String getBankCountryTwoLetterCode() {
        return bankCountryTwoLetterCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public String getIban() {
        return iban;
    }

    public String getId() {
        return id;
    }

    public String getIso() {
        return iso;
    }

    /**
     * Setters assign without checks, so a null or blank value is stored as given; with its default
     * settings, Gson omits a null field when writing JSON.
     */
    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public void setAgentBankCode(String agentBankCode) {
        this.agentBankCode = agentBankCode;
    }

    public void setAgentBankName(String agentBankName) {
        this.agentBankName = agentBankName;
    }

    public void setAgentCity(String agentCity) {
        this.agentCity = agentCity;
    }

    public void setAgentCorrBankAcc(String agentCorrBankAcc) {
        this.agentCorrBankAcc = agentCorrBankAcc;
    }

    public void setAgentCountryId(String agentCountryId) {
        this.agentCountryId = agentCountryId;
    }

    public void setAgentCountryName(String agentCountryName) {
        this.agentCountryName = agentCountryName;
    }

    public void setAgentCountryTwoLetterCode(String agentCountryTwoLetterCode) {
        this.agentCountryTwoLetterCode = agentCountryTwoLetterCode;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankCountryId(String bankCountryId) {
        this.bankCountryId = bankCountryId;
    }

    public void setBankCountryName(String bankCountryName) {
        this.bankCountryName = bankCountryName;
    }

    public void setBankCountryTwoLetterCode(String bankCountryTwoLetterCode) {
        this.bankCountryTwoLetterCode = bankCountryTwoLetterCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCorrBankAccount(String corrBankAccount) {
        this.corrBankAccount = corrBankAccount;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
