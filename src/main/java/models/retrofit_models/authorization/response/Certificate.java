/*
 * Describes one certificate returned with a login response, together with its owner, customer and
 * validity data. Gson fills the fields from matching JSON keys, and the getters return stored
 * values without conversion, so every String may be null. Validity dates stay as strings and
 * isTechnological is a string, not a boolean, so any parsing or comparison is left to callers.
 */
package models.retrofit_models.authorization.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Certificate {
    @SerializedName("alg")
    @Expose
    private String alg;
    /**
     * Holds the certificate body as one string, passed through unchanged.
     */
    @SerializedName("certificate")
    @Expose
    private String certificate;
    @SerializedName("certificateSN")
    @Expose
    private String certificateSN;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("dn")
    @Expose
    private String dn;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as the raw string value and never converted to boolean here, so compare it as text.
     */
    @SerializedName("isTechnological")
    @Expose
    private String isTechnological;
    /**
     * Primitive boolean, so a missing or null key leaves it false rather than null. A certificate
     * therefore reads as not valid unless the response says otherwise.
     */
    @SerializedName("isValid")
    @Expose
    private boolean isValid;
    @SerializedName("ownerFullName")
    @Expose
    private String ownerFullName;
    @SerializedName("ownerId")
    @Expose
    private String ownerId;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Stored as received. Nothing here checks that validFrom precedes validTo or that either has a
     * given format.
     */
    @SerializedName("validFrom")
    @Expose
    private String validFrom;
    @SerializedName("validTo")
    @Expose
    private String validTo;

    public String getAlg() {
        return alg;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCertificateSN() {
        return certificateSN;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDn() {
        return dn;
    }

    public String getId() {
        return id;
    }

    public String getIsTechnological() {
        return isTechnological;
    }

    public String getOwnerFullName() {
        return ownerFullName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Named isValid rather than getIsValid, and its setter is setValid, unlike the other accessor
     * pairs.
     */
    public boolean isValid() {
        return isValid;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCertificateSN(String certificateSN) {
        this.certificateSN = certificateSN;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTechnological(String isTechnological) {
        this.isTechnological = isTechnological;
    }

    public void setOwnerFullName(String ownerFullName) {
        this.ownerFullName = ownerFullName;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

}
