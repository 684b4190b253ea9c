/*
 * Describes a standing order document as returned in JSON: its state, type, numbering, the dates
 * that bound and schedule it, and a nested map of actions. Gson fills the fields by key, and
 * callers read or replace them through getters and setters. Only getActions and getDocType guard
 * against null: each creates, stores and returns an empty value, so later calls see the same
 * object. Every other getter returns whatever the JSON held, which may be null.
 */
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.documents.document_standing_order.Type;

@Keep
public class DocumentStandingRequisites {

    /**
     * Two levels of string keys that end in string lists, so actions.get(a).get(b) yields a
     * List<String>. The LinkedHashMap default stays when nothing replaces it and keeps entries in
     * the order they are added.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("docState")
    private String docState;
    /**
     * This Type is document_standing_order.Type, not the rates Type used by directory_rates.Row.
     */
    @Expose
    @SerializedName("type")
    private Type type;
    @Expose
    @SerializedName("docType")
    private DocumentTypes docType;
    @Expose
    @SerializedName("draftDocumentId")
    private String draftDocumentId;
    /**
     * Dates stay as the raw Strings from the server and must be parsed before they are compared.
     */
    @Expose
    @SerializedName("finishDate")
    private String finishDate;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("num")
    private String num;
    @Expose
    @SerializedName("orderNum")
    private String orderNum;
    @Expose
    @SerializedName("periodic")
    private String periodic;
    @Expose
    @SerializedName("standingDate")
    private String standingDate;
    @Expose
    @SerializedName("startDate")
    private String startDate;

    /**
     * setActions(null) can still empty the field, so this creates an empty LinkedHashMap again and
     * keeps it.
     */
    public Map<String, Map<String, List<String>>> getActions() {

        if(actions == null) {
            actions = new LinkedHashMap<>();
        }

        return actions;
    }

    public String getCreated() {
        return created;
    }

    public String getDocState() {
        return docState;
    }

    public DocumentTypes getDocType() {

        if(docType == null) {
            docType = new DocumentTypes( );
        }

        return docType;
    }

    public String getDraftDocumentId() {
        return draftDocumentId;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPeriodic() {
        return periodic;
    }

    public String getStandingDate() {
        return standingDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public Type getType() {
        return type;
    }

    /**
     * Stores the given map itself without copying, so later changes to the caller's map show
     * through getActions.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDocState(String docState) {
        this.docState = docState;
    }

    public void setDocType(DocumentTypes docType) {
        this.docType = docType;
    }

    public void setDraftDocumentId(String draftDocumentId) {
        this.draftDocumentId = draftDocumentId;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPeriodic(String periodic) {
        this.periodic = periodic;
    }

    public void setStandingDate(String standingDate) {
        this.standingDate = standingDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
