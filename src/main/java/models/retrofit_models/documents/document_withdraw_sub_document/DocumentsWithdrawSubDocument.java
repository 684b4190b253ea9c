/*
 * Holds one withdraw sub-document as Gson reads it from JSON. The @SerializedName keys map JSON
 * properties onto the private fields, and @Keep stops code shrinking from removing or renaming the
 * class, which reflection-based parsing depends on. Besides header data (id, number, created text,
 * bankResponse, manager, state, type, accountant and director), it carries four view fields, each
 * typed with a different Row class. Every getter returns its field as it is, with no default, so
 * any property missing from the JSON reads back as null.
 */
package models.retrofit_models.documents.document_withdraw_sub_document;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;
import models.retrofit_models.documents.documents_convert.Row;

@Keep
public class DocumentsWithdrawSubDocument {

    /**
     * This view uses the Row imported from documents_convert. The three other views name their Row
     * classes by full path because the simple name Row is already taken by this import.
     */
    @Expose
    @SerializedName("accountTransferWithdrawView")
    private Row accountTransferWithdrawView;

    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;

    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;

    /**
     * Kept as the raw text from the JSON; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("director")
    private CompanyPerson director;

    /**
     * Typed with the payment-document Row, whose getState, getSubType and getActions never return
     * null, though this field itself can.
     */
    @Expose
    @SerializedName("domesticTransferWithdrawView")
    private models.retrofit_models.documents.documents.Row domesticTransferWithdrawView;

    @Expose
    @SerializedName("exposedOrderWithdrawView")
    private models.retrofit_models.documents.document_exposeorder.Row exposedOrderWithdrawView;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("internationalTransferWithdrawView")
    private models.retrofit_models.documents_international_transfer.document_international.Row internationalTransferWithdrawView;

    /**
     * manager is plain text while accountant and director are CompanyPerson objects, so Gson
     * rejects a JSON object sent for this key.
     */
    @Expose
    @SerializedName("manager")
    private String manager;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("state")
    private State state;

    @Expose
    @SerializedName("type")
    private Type type;

    /**
     * Returns null when the JSON had no accountTransferWithdrawView, so each view must be
     * null-checked before use.
     */
    public Row getAccountTransferWithdrawView() {
        return accountTransferWithdrawView;
    }

    public CompanyPerson getAccountant() {
        return accountant;
    }

    public String getBankResponse() {
        return bankResponse;
    }

    public String getCreated() {
        return created;
    }

    public CompanyPerson getDirector() {
        return director;
    }

    public models.retrofit_models.documents.documents.Row getDomesticTransferWithdrawView() {
        return domesticTransferWithdrawView;
    }

    public models.retrofit_models.documents.document_exposeorder.Row getExposedOrderWithdrawView() {
        return exposedOrderWithdrawView;
    }

    public String getId() {
        return id;
    }

    public models.retrofit_models.documents_international_transfer.document_international.Row getInternationalTransferWithdrawView() {
        return internationalTransferWithdrawView;
    }

    public String getManager() {
        return manager;
    }

    public String getNumber() {
        return number;
    }

    public State getState() {
        return state;
    }

    public Type getType() {
        return type;
    }

    public void setAccountTransferWithdrawView(Row accountTransferWithdrawView) {
        this.accountTransferWithdrawView = accountTransferWithdrawView;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setBankResponse(String bankResponse) {
        this.bankResponse = bankResponse;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setDomesticTransferWithdrawView(models.retrofit_models.documents.documents.Row domesticTransferWithdrawView) {
        this.domesticTransferWithdrawView = domesticTransferWithdrawView;
    }

    public void setExposedOrderWithdrawView(models.retrofit_models.documents.document_exposeorder.Row exposedOrderWithdrawView) {
        this.exposedOrderWithdrawView = exposedOrderWithdrawView;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternationalTransferWithdrawView(models.retrofit_models.documents_international_transfer.document_international.Row internationalTransferWithdrawView) {
        this.internationalTransferWithdrawView = internationalTransferWithdrawView;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
