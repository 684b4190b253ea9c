package models.retrofit_models.documents_international_transfer;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class InternationalCounterpartySender {

    @a
    @c("account")
    private String account;

    @a
    @c("address")
    private String address;

    @a
    @c("agentBankCode")
    private String agentBankCode;

    @a
    @c("bankCode")
    private String bankCode;

    @a
    @c("beneficiaryCode")
    private String beneficiaryCode;

    @a
    @c("bin")
    private String bin;

    @a
    @c("city")
    private String city;

    @a
    @c("countryCode")
    private String countryCode;

    @a
    @c("currency")
    private String currency;

    @a
    @c("internationalAgentAccount")
    private String internationalAgentAccount;

    @a
    @c("internationalAgentAddress")
    private String internationalAgentAddress;

    @a
    @c("internationalAgentCity")
    private String internationalAgentCity;

    @a
    @c("internationalBankAccount")
    private String internationalBankAccount;

    @a
    @c("internationalBankAddress")
    private String internationalBankAddress;

    @a
    @c("internationalBankCity")
    private String internationalBankCity;

    @a
    @c("internationalName")
    private String internationalName;

    @a
    @c("kpp")
    private String kpp;

    /**
     * This is the only constructor, and there is no no-argument one. Parameters come in a
     * different order from the field declarations: internationalName, bin and beneficiaryCode come
     * first, and account only seventh. Every parameter is a String, so swapped arguments still
     * compile and land in the wrong fields. Null arguments are stored as given.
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
     * Every getter in this class returns the stored value as is, null included. Unlike most other
     * models in this package, nothing is created on first access.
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
     * Setters accept null and do no checking or trimming of their input.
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
