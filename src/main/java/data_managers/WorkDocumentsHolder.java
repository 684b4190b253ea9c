/*
 * Keeps, in one lazily created shared instance, the header fields (title, status, date, comment)
 * and the state, transfer type, name receiver and row lists of the work documents view. Each is
 * replaced through its setter and read back by its getter.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documents_work.Row;
import models.retrofit_models.documents.documents_work.WorkDocumentsAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class WorkDocumentsHolder {

    /**
     * Created on the first getInstance call and shared by all callers after that.
     */
    private static WorkDocumentsHolder instance = null;
    private String title;
    private String status;
    private String date;
    private String comment;
    private List<DocumentStatesAll> states = new ArrayList<>();
    private List<DocumentTransferTypesAll> transferTypes = new ArrayList<>();
    private List<DocumentNameReceiverAll> nameReceivers = new ArrayList<>();
    /**
     * rows starts empty at its declaration and extraRows in the constructor, so both getters
     * return a list until a setter passes in something else.
     */
    private List<Row> rows = new ArrayList<>(), extraRows;

    private WorkDocumentsHolder() {
        extraRows = new ArrayList<>();
    }

    public static WorkDocumentsHolder getInstance( ) {
        if (instance==null)
            instance = new WorkDocumentsHolder();
        return instance;
    }

    /**
     * The getters hand out the stored lists themselves, so a caller that changes one changes the
     * holder's contents.
     */
    public List<DocumentNameReceiverAll> getNameReceivers() { return nameReceivers; }
    public List<DocumentStatesAll> getStates() { return states; }
    public List<DocumentTransferTypesAll> getTransferTypes() { return transferTypes; }
    public String getTitle() { return title; }
    public String getStatus() { return status; }
    public String getDate() { return date; }
    public String getComment() { return comment; }
    public List<Row> getRows() { return rows; }
    public List<Row> getExtraRows() { return extraRows; }

    // Does nothing.
    public void addNameReceiver(DocumentNameReceiverAll n) {
    }

    // Does nothing.
    public void removeNameReceiver(DocumentNameReceiverAll n) {
    }

    public void setTransferTypes(List<DocumentTransferTypesAll> transferTypes) {
        this.transferTypes = transferTypes;
    }

    public void setTitle(String n) { title =n; }
    public void setStatus(String n) { status =n; }
    public void setDate(String n) { date =n; }
    public void setComment(String n) { comment =n; }

    // Does nothing.
    public void loadWorkDocuments(WorkDocumentsAll w) {
    }

    // Does nothing.
    public void clearWorkDocuments(WorkDocumentsAll w) {
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    /**
     * Replaces the list reference instead of copying, so later changes to the passed list show
     * through getExtraRows.
     */
    public void setExtraRows(List<Row> extraRows) {
        this.extraRows = extraRows;
    }
}
