/*
 * Holds the server's reply to a login step: required extra factors, the factor chain,
 * certificates, privileges and other values. The getters for addFactors, factorsChain and
 * privileges create and store an empty collection when the key was absent. getCertificates returns
 * null in that case instead.
 */
package models.retrofit_models.authorization.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Keep
public class LoginResponseAll {

    @SerializedName("addFactors")
    @Expose
    private List<String> addFactors;
    /**
     * Boxed Integer, null when absent. Unboxing it to int then throws NullPointerException.
     */
    @SerializedName("allowingPushAlertType")
    @Expose
    private Integer allowingPushAlertType;
    @SerializedName("certificates")
    @Expose
    private List<Certificate> certificates;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("factorsChain")
    @Expose
    private List<FactorsChain> factorsChain;
    /**
     * lastLogin and value are public as well as having getters and setters, so they can be changed
     * without going through the accessors.
     */
    @SerializedName("lastLogin")
    @Expose
    public String lastLogin;
    /**
     * A HashSet, so duplicate privilege names in the JSON collapse to one entry and membership
     * checks take constant time on average.
     */
    @SerializedName("privileges")
    @Expose
    private HashSet<String> privileges;
    @SerializedName("value")
    @Expose
    public String value;

    public List<String> getAddFactors() {
        if (addFactors == null) {
            addFactors = new ArrayList<>();
        }
        return addFactors;
    }

    public Integer getAllowingPushAlertType() {
        return allowingPushAlertType;
    }

    /**
     * No default: this returns null when no certificates were sent, so callers must check before
     * iterating.
     */
    public List<Certificate> getCertificates() {
        return certificates;
    }

    public String getCode() {
        return code;
    }

    public List<FactorsChain> getFactorsChain() {
        if (factorsChain == null) {
            factorsChain = new ArrayList<>();
        }
        return factorsChain;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public HashSet<String> getPrivileges() {
        if (privileges == null) {
            privileges = new HashSet<>();
        }
        return privileges;
    }

    public String getValue() {
        return value;
    }

    public void setAddFactors(List<String> addFactors) {
        this.addFactors = addFactors;
    }

    public void setAllowingPushAlertType(Integer allowingPushAlertType) {
        this.allowingPushAlertType = allowingPushAlertType;
    }

    public void setCertificates(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFactorsChain(List<FactorsChain> factorsChain) {
        this.factorsChain = factorsChain;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setPrivileges(HashSet<String> privileges) {
        this.privileges = privileges;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
