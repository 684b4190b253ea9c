/*
 * Carries the option lists used to fill filters, read from one JSON object whose six keys each map
 * to a list field. Each getter turns a null field into an empty ArrayList and stores it, so
 * callers can iterate or add without null checks, and the same list comes back on later calls. A
 * setter may store null again; the next get then replaces it with a new empty list.
 */
package models.retrofit_models.filter_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

@Keep
public class FilterData {

    /**
     * Foreign and national counterparties share the DocumentNameReceiverAll element type and
     * differ only by JSON key.
     */
    @Expose
    @SerializedName("counterparty_foreign")
    private List<DocumentNameReceiverAll> counterpartyForeign;
    @Expose
    @SerializedName("counterparty_national")
    private List<DocumentNameReceiverAll> counterpartyNational;
    @Expose
    @SerializedName("document_state")
    private List<DocumentStatesAll> documentStates;
    /**
     * Three fields here hold DocumentTransferTypesAll lists; the key decides which one is filled,
     * e.g. document_type_standingorders fills documentTypesStandingorders and never documentType.
     */
    @Expose
    @SerializedName("document_type")
    private List<DocumentTransferTypesAll> documentType;
    @Expose
    @SerializedName("document_type_standingorders")
    private List<DocumentTransferTypesAll> documentTypesStandingorders;
    @Expose
    @SerializedName("document_type_documentwithdraws")
    private List<DocumentTransferTypesAll> documentTypesWithdraw;

    /**
     * 
     * @return
     *     The counterpartyForeign
     */
    public List<DocumentNameReceiverAll> getCounterpartyForeign() {
        // After a response without counterparty_foreign, the first call creates an empty list and
        // saves it, so items the caller adds are seen by later calls.
        if (counterpartyForeign == null)
            counterpartyForeign = new ArrayList<>();

        return counterpartyForeign;
    }

    /**
     * 
     * @param counterpartyForeign
     *     The counterparty_foreign
     */
    public void setCounterpartyForeign(List<DocumentNameReceiverAll> counterpartyForeign) {
        this.counterpartyForeign = counterpartyForeign;
    }

    /**
     * 
     * @return
     *     The counterpartyNational
     */
    public List<DocumentNameReceiverAll> getCounterpartyNational() {
        if (counterpartyNational == null)
            counterpartyNational = new ArrayList<>();

        return counterpartyNational;
    }

    /**
     * 
     * @param counterpartyNational
     *     The counterparty_national
     */
    public void setCounterpartyNational(List<DocumentNameReceiverAll> counterpartyNational) {
        this.counterpartyNational = counterpartyNational;
    }

    /**
     * 
     * @return
     *     The documentStates
     */
    public List<DocumentStatesAll> getDocumentStates() {
        // The JSON key is document_state, singular; @SerializedName, not the field name, decides
        // what Gson reads, so the field can be renamed without changing what is read.
        if (documentStates == null)
            documentStates = new ArrayList<>();

        return documentStates;
    }

    /**
     * 
     * @param documentStates
     *     The document_state
     */
    public void setDocumentStates(List<DocumentStatesAll> documentStates) {
        this.documentStates = documentStates;
    }

    /**
     * 
     * @return
     *     The documentType
     */
    public List<DocumentTransferTypesAll> getDocumentType() {
        if (documentType == null)
            documentType = new ArrayList<>();

        return documentType;
    }

    /**
     * 
     * @param documentType
     *     The document_type
     */
    public void setDocumentType(List<DocumentTransferTypesAll> documentType) {
        this.documentType = documentType;
    }

    /**
     * 
     * @return
     *     The documentTypesStandingorders
     */
    public List<DocumentTransferTypesAll> getDocumentTypesStandingorders() {
        if (documentTypesStandingorders == null)
            documentTypesStandingorders = new ArrayList<>();

        return documentTypesStandingorders;
    }

    /**
     * 
     * @param documentTypesStandingorders
     *     The document_type_standingorders
     */
    public void setDocumentTypesStandingorders(List<DocumentTransferTypesAll> documentTypesStandingorders) {
        this.documentTypesStandingorders = documentTypesStandingorders;
    }

    /**
     * 
     * @return
     *     The documentTypesWithdraw
     */
    public List<DocumentTransferTypesAll> getDocumentTypesWithdraw() {
        // Filled from the key document_type_documentwithdraws; as with the other getters, an
        // absent key yields a stored empty list rather than null.
        if (documentTypesWithdraw == null)
            documentTypesWithdraw = new ArrayList<>();

        return documentTypesWithdraw;
    }

    /**
     * 
     * @param documentTypesWithdraw
     *     The document_type_documentwithdraws
     */
    public void setDocumentTypesWithdraw(List<DocumentTransferTypesAll> documentTypesWithdraw) {
        // Passing null here is allowed; getDocumentTypesWithdraw then creates a fresh empty list
        // instead of returning null.
        this.documentTypesWithdraw = documentTypesWithdraw;
    }

}
