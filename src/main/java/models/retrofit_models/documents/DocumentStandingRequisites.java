package models.retrofit_models.documents;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.documents.document_standing_order.Type;

/**
 * Type here is the document_standing_order Type, not the rates Type.
 */
@Keep
public class DocumentStandingRequisites {

    /**
     * LinkedHashMap keeps the insertion order of action keys. An unordered map would change
     * iteration order wherever these actions are listed.
     */
    @a
    @c("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();
    @a
    @c("created")
    private String created;
    @a
    @c("docState")
    private String docState;
    @a
    @c("type")
    private Type type;
    @a
    @c("docType")
    private DocumentTypes docType;
    @a
    @c("draftDocumentId")
    private String draftDocumentId;
    @a
    @c("finishDate")
    private String finishDate;
    @a
    @c("id")
    private String id;
    @a
    @c("num")
    private String num;
    @a
    @c("orderNum")
    private String orderNum;
    /**
     * Stored as free text, not as a flag or a number.
     */
    @a
    @c("periodic")
    private String periodic;
    @a
    @c("standingDate")
    private String standingDate;
    @a
    @c("startDate")
    private String startDate;

    /**
     * Recreates an empty ordered map when the field is null, for example after setActions(null),
     * so callers never see null.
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

    /**
     * An absent docType becomes a stored empty DocumentTypes. getType() has no such guard and can
     * return null.
     */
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
     * Accepts any Map. Passing an unordered one drops the key ordering that the default map keeps.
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
