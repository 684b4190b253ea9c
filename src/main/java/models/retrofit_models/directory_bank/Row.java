/*
 * Describes one bank in the directory. Each field is bound by @SerializedName to the JSON key of
 * the same name, so renaming a Java field leaves the wire format unchanged. The getters and
 * setters pass values through untouched, and no getter supplies a default, so any string key
 * missing from the response reads back as null.
 */
package models.retrofit_models.directory_bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Row {
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("corrBankAccount")
    private String corrBankAccount;
    /**
     * A primitive, so an absent key leaves it false, and Gson also skips a JSON null for a
     * primitive field, which keeps false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    /**
     * A boxed Integer, so it is null when the key is absent; unboxing it into an int then throws
     * NullPointerException, and a non-numeric JSON value makes parsing fail.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("internationalBankBik")
    private String internationalBankBik;
    @Expose
    @SerializedName("internationalBankName")
    private String internationalBankName;
    @Expose
    @SerializedName("locality")
    private String locality;
    @Expose
    @SerializedName("nationalBankBik")
    private String nationalBankBik;
    @Expose
    @SerializedName("twoLetterCode")
    private String twoLetterCode;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCity() {
        return city;
    }

    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public Integer getId() {
        return id;
    }

    public String getInternationalBankBik() {
        return internationalBankBik;
    }

    public String getInternationalBankName() {
        return internationalBankName;
    }

    public String getLocality() {
        return locality;
    }

    public String getNationalBankBik() {
        return nationalBankBik;
    }

    public String getTwoLetterCode() {
        return twoLetterCode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCorrBankAccount(String corrBankAccount) {
        this.corrBankAccount = corrBankAccount;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInternationalBankBik(String internationalBankBik) {
        this.internationalBankBik = internationalBankBik;
    }

    public void setInternationalBankName(String internationalBankName) {
        this.internationalBankName = internationalBankName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setNationalBankBik(String nationalBankBik) {
        this.nationalBankBik = nationalBankBik;
    }

    public void setTwoLetterCode(String twoLetterCode) {
        this.twoLetterCode = twoLetterCode;
    }
}
