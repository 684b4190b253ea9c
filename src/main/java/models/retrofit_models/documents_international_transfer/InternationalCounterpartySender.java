/*
 * Carries one counterparty's details as seventeen String fields that Gson writes and reads under
 * the JSON keys named in each @SerializedName. A caller builds it through the all-arguments
 * constructor, which is the only constructor, and may then adjust single values through the
 * setters. The getters hand stored values back unchanged, null included. Nothing is validated or
 * normalised, so each value travels exactly as given. The same keys for city, address, bin, kpp,
 * beneficiaryCode and internationalName appear in Counterparty, and the international bank and
 * agent keys appear in AccountList.
 */
package models.retrofit_models.documents_international_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InternationalCounterpartySender {

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("agentBankCode")
    private String agentBankCode;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("beneficiaryCode")
    private String beneficiaryCode;

    @Expose
    @SerializedName("bin")
    private String bin;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * The internationalAgent* and internationalBank* fields form two parallel triples of account,
     * address and city. Each field is set and read on its own, and nothing ties one group to the
     * other.
     */
    @Expose
    @SerializedName("internationalAgentAccount")
    private String internationalAgentAccount;

    @Expose
    @SerializedName("internationalAgentAddress")
    private String internationalAgentAddress;

    @Expose
    @SerializedName("internationalAgentCity")
    private String internationalAgentCity;

    @Expose
    @SerializedName("internationalBankAccount")
    private String internationalBankAccount;

    @Expose
    @SerializedName("internationalBankAddress")
    private String internationalBankAddress;

    @Expose
    @SerializedName("internationalBankCity")
    private String internationalBankCity;

    @Expose
    @SerializedName("internationalName")
    private String internationalName;

    @Expose
    @SerializedName("kpp")
    private String kpp;

    /**
     * Fields are filled by position, and the parameter order (name, bin, beneficiaryCode, city,
     * address, kpp, account, ...) differs from the field order above. Since all seventeen
     * parameters are String, swapping two arguments still compiles and silently stores values
     * under the wrong JSON keys. Any argument may be null.
     */
    public InternationalCounterpartySender(String internationalName, String bin,
                                           String beneficiaryCode, String city,
                                           String address, String kpp,
                                           String account, String bankCode,
                                           String agentBankCode, String currency,
                                           String countryCode,
                                           String internationalBankAccount,
                                           String internationalBankCity,
                                           String internationalBankAddress,
                                           String internationalAgentAccount,
                                           String internationalAgentCity,
                                           String internationalAgentAddress) {
        // Each assignment copies a String reference, and Strings are immutable, so nothing the
        // caller does afterwards can change these values.
        this.internationalName = internationalName;
        this.bin = bin;
        this.beneficiaryCode = beneficiaryCode;
        this.city = city;
        this.address = address;
        this.kpp = kpp;
        this.account = account;
        this.bankCode = bankCode;
        this.agentBankCode = agentBankCode;
        this.currency = currency;
        this.countryCode = countryCode;
        this.internationalBankAccount = internationalBankAccount;
        this.internationalBankCity = internationalBankCity;
        this.internationalBankAddress = internationalBankAddress;
        this.internationalAgentAccount = internationalAgentAccount;
        this.internationalAgentCity = internationalAgentCity;
        this.internationalAgentAddress = internationalAgentAddress;
    }

    /**
     * Getters return the field directly with no defaulting, unlike the lazy getters in PayDays or
     * Row, so callers must be ready for null from any of them.
     */
    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAgentBankCode() {
        return this.agentBankCode;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBeneficiaryCode() {
        return this.beneficiaryCode;
    }

    public String getBin() {
        return this.bin;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getInternationalAgentAccount() {
        return this.internationalAgentAccount;
    }

    public String getInternationalAgentAddress() {
        return this.internationalAgentAddress;
    }

    public String getInternationalAgentCity() {
        return this.internationalAgentCity;
    }

    public String getInternationalBankAccount() {
        return this.internationalBankAccount;
    }

    public String getInternationalBankAddress() {
        return this.internationalBankAddress;
    }

    public String getInternationalBankCity() {
        return this.internationalBankCity;
    }

    public String getInternationalName() {
        return this.internationalName;
    }

    public String getKpp() {
        return this.kpp;
    }

    /**
     * Each setter overwrites a single field and accepts null, which drops that key from default
     * Gson output. No setter checks its value against any other field.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentBankCode(String agentBankCode) {
        this.agentBankCode = agentBankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInternationalAgentAccount(String internationalAgentAccount) {
        this.internationalAgentAccount = internationalAgentAccount;
    }

    public void setInternationalAgentAddress(String internationalAgentAddress) {
        this.internationalAgentAddress = internationalAgentAddress;
    }

    public void setInternationalAgentCity(String internationalAgentCity) {
        this.internationalAgentCity = internationalAgentCity;
    }

    public void setInternationalBankAccount(String internationalBankAccount) {
        this.internationalBankAccount = internationalBankAccount;
    }

    public void setInternationalBankAddress(String internationalBankAddress) {
        this.internationalBankAddress = internationalBankAddress;
    }

    public void setInternationalBankCity(String internationalBankCity) {
        this.internationalBankCity = internationalBankCity;
    }

    public void setInternationalName(String internationalName) {
        this.internationalName = internationalName;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }
}
