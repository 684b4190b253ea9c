/*
 * Holds the text fields of one certificate as Gson maps them from JSON: issuer and subject
 * distinguished names, serial number, and the start and end of validity. Each value is a String
 * passed through unchanged, so validFrom and validTo need parsing before any date comparison.
 */
package models.retrofit_models.organization_default;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CertificateMain {

    @Expose
    @SerializedName("issuerDN")
    private String issuerDN;

    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;

    @Expose
    @SerializedName("subjectDN")
    private String subjectDN;

    /**
     * Compared as plain text, validFrom and validTo order correctly only if the JSON uses a
     * fixed-width, largest-unit-first format; otherwise "9" sorts after "10".
     */
    @Expose
    @SerializedName("validFrom")
    private String validFrom;

    @Expose
    @SerializedName("validTo")
    private String validTo;

    public String getIssuerDN() {
        return issuerDN;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSubjectDN() {
        return subjectDN;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

}
