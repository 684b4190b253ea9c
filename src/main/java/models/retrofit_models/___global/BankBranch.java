/*
 * Gson model of one bank branch, with a getter and setter for each field. It holds identifiers,
 * names and mail addresses in two forms, contact numbers, a SWIFT code and a deletion flag. No
 * field has an initializer, so every string and the id read as null whenever the JSON lacks the
 * key.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BankBranch {

    @Expose
    @SerializedName("absNumber")
    private String absNumber;
    @Expose
    @SerializedName("bik")
    private String bik;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * deleted is a primitive boolean, so a missing or null key leaves it false; its getter is
     * isDeleted rather than getDeleted.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("fax")
    private String fax;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    /**
     * id is a boxed Integer and is null when absent, unlike deleted; compare it with null before
     * unboxing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * The intFullName, intShortName and intMailAddress keys are separate from fullName, shortName
     * and mailAddress. Either member of a pair can be filled while the other is null, and nothing
     * here falls back from one to the other.
     */
    @Expose
    @SerializedName("intFullName")
    private String intFullName;
    @Expose
    @SerializedName("intMailAddress")
    private String intMailAddress;
    @Expose
    @SerializedName("intShortName")
    private String intShortName;
    @Expose
    @SerializedName("mailAddress")
    private String mailAddress;
    @Expose
    @SerializedName("shortName")
    private String shortName;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;
    @Expose
    @SerializedName("telephone")
    private String telephone;

    public String getAbsNumber() {
        return absNumber;
    }

    public String getBik() {
        return bik;
    }

    public String getCode() {
        return code;
    }

    public String getFax() {
        return fax;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getId() {
        return id;
    }

    public String getIntFullName() {
        return intFullName;
    }

    public String getIntMailAddress() {
        return intMailAddress;
    }

    public String getIntShortName() {
        return intShortName;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Reads the primitive flag, so it cannot throw on a missing value, unlike unboxing
     * Bank.getDeleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setAbsNumber(String absNumber) {
        this.absNumber = absNumber;
    }

    public void setBik(String bik) {
        this.bik = bik;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Takes a primitive, so no null state can be stored in the flag.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntFullName(String intFullName) {
        this.intFullName = intFullName;
    }

    public void setIntMailAddress(String intMailAddress) {
        this.intMailAddress = intMailAddress;
    }

    public void setIntShortName(String intShortName) {
        this.intShortName = intShortName;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
