/*
 * Describes an international customer as one flat JSON record: the customer's own name, address,
 * city, bin, kpp, country code and account, followed by a bank group and an agent group. Each
 * group has an id, a bank name, a code (bankCode) or bik (agentBankBik), an address, a city, a
 * country code and a corr account value. All fields except contract are Strings, read and written
 * by plain getters and setters with no checks or defaults. The contract value has no fixed type,
 * so its shape depends on the JSON that arrived.
 */
package models.retrofit_models.directory_int_customers_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class InternationalCustomer {
    /**
     * A single account value held as a String, not a list, so a JSON array or object under
     * "account" makes parsing fail.
     */
    @Expose
    @SerializedName("account")
    private String account;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("agentAddress")
    private String agentAddress;
    /**
     * The agent side names its code agentBankBik while the bank side uses bankCode, and the JSON
     * keys differ the same way, so each must be read by its own name.
     */
    @Expose
    @SerializedName("agentBankBik")
    private String agentBankBik;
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
     * Countries are carried only as code strings here, one per party: countryCode for the
     * customer, and bankCountryCode and agentCountryCode for the two banks.
     */
    @Expose
    @SerializedName("agentCountryCode")
    private String agentCountryCode;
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
    @SerializedName("bankCountryCode")
    private String bankCountryCode;
    @Expose
    @SerializedName("bankId")
    private String bankId;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("bin")
    private String bin;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a map
     * (LinkedTreeMap), an array becomes a list, a number becomes a Double, text becomes a String,
     * and null stays null.
     */
    @Expose
    @SerializedName("contract")
    private Object contract;
    @Expose
    @SerializedName("corrBankAccount")
    private String corrBankAccount;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * A String id, so a JSON number such as 9 is read as "9".
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("kpp")
    private String kpp;
    @Expose
    @SerializedName("name")
    private String name;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentAddress() {
        return agentAddress;
    }

    public String getAgentBankBik() {
        return agentBankBik;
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

    public String getAgentCountryCode() {
        return agentCountryCode;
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

    public String getBankCountryCode() {
        return bankCountryCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBin() {
        return bin;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns whatever Gson built; for example, {"contractNumber":"A1","amount":100} comes back as
     * a Map whose "amount" entry is the Double 100.0, not a Contract, so callers must check the
     * type before casting.
     */
    public Object getContract() {
        return contract;
    }

    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getKpp() {
        return kpp;
    }

    public String getName() {
        return name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentAddress(String agentAddress) {
        this.agentAddress = agentAddress;
    }

    public void setAgentBankBik(String agentBankBik) {
        this.agentBankBik = agentBankBik;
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

    public void setAgentCountryCode(String agentCountryCode) {
        this.agentCountryCode = agentCountryCode;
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

    public void setBankCountryCode(String bankCountryCode) {
        this.bankCountryCode = bankCountryCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Any object can be stored here; when the record is written back to JSON, Gson serializes this
     * value by its runtime class, so a map set here is written as a JSON object.
     */
    public void setContract(Object contract) {
        this.contract = contract;
    }

    public void setCorrBankAccount(String corrBankAccount) {
        this.corrBankAccount = corrBankAccount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setName(String name) {
        this.name = name;
    }
}
