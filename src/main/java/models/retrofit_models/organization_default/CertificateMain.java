package models.retrofit_models.organization_default;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * Certificate details held as plain strings. No getter supplies a default, so every value may be
 * null.
 */
@Keep
public class CertificateMain {

    @a
    @c("issuerDN")
    private String issuerDN;

    @a
    @c("serialNumber")
    private String serialNumber;

    @a
    @c("subjectDN")
    private String subjectDN;

    /**
     * The validity dates are text. Parse them before checking whether a time falls between
     * validFrom and validTo.
     */
    @a
    @c("validFrom")
    private String validFrom;

    @a
    @c("validTo")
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
