/*
 * Pairs a document id and its payment purpose text with two nested type descriptors, DocumentTypes
 * under docType and DomesticType under domesticType, all mapped to JSON by Gson.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentSmart {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("docType")
    private DocumentTypes docType;
    @Expose
    @SerializedName("domesticType")
    private DomesticType domesticType;
    @Expose
    @SerializedName("paymentPurpose")
    private String paymentPurpose;

    /**
     * Returns null when the JSON had no docType; unlike the sender classes, nothing here creates a
     * default.
     */
    public DocumentTypes getDocType() {
        return docType;
    }

    public DomesticType getDomesticType() {
        return domesticType;
    }

    public String getId() {
        return id;
    }

    public String getPaymentPurpose() {
        return paymentPurpose;
    }

    public void setDocType(DocumentTypes docType) {
        this.docType = docType;
    }

    public void setDomesticType(DomesticType domesticType) {
        this.domesticType = domesticType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentPurpose(String paymentPurpose) {
        this.paymentPurpose = paymentPurpose;
    }

}
