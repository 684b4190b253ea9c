/*
 * Holds, as one process-wide instance, the state of a withdrawal document form. That covers the
 * sender, recipient, reason, comment and title, the document being withdrawn, and lookups for
 * document states, transfer types and document types. Three methods turn incoming lists into
 * string lists for pickers, clearing each target first: loadCompanyPersons yields the full names
 * of two person groups, setDocumentTypes the type labels and setDocumentsByType the document
 * numbers. Getters return the stored lists themselves.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.CurrentView;
import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.document_withdraw.DocumentsWithdraw;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;
import models.retrofit_models.documents.documents_by_type.DocumentsByType;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class WithdrawData {
    private static WithdrawData instance;

    private List<DocumentsByType> documentsByType;

    private String title;
    private DocumentsWithdrawFilled withdrawFilled;

    private String sender;
    private String recipient;
    private String reason;
    private String comment;

    private List<DocumentTypes> documentTypes;
    private DocumentsWithdraw withdraw;

    /**
     * Package-private; loadCompanyPersons replaces these with the caller's lists rather than
     * copying into them.
     */
    List<CompanyPerson> firstCompanyPersons = new ArrayList<>();
    List<CompanyPerson> secondCompanyPersons = new ArrayList<>();

    List<String> firstPersonNames = new ArrayList<>();
    List<String> secondPersonNames = new ArrayList<>();

    List<String> documentTypeLabels = new ArrayList<>();
    List<String> documentNumbers = new ArrayList<>();

    private List<DocumentStatesAll> documentStates;
    private List<DocumentTransferTypesAll> transferTypes;

    /**
     * withdraw, documentStates and transferTypes start non-null; documentTypes, documentsByType
     * and withdrawFilled stay null until set.
     */
    private WithdrawData() {
        withdraw = new DocumentsWithdraw();
        documentStates = new ArrayList<>();
        transferTypes = new ArrayList<>();
    }

    public static WithdrawData getInstance() {
        if (instance == null) {
            instance = new WithdrawData();
        }
        return instance;
    }

    /**
     * Only the static reference is cleared; the next getInstance() builds a new instance with the
     * constructor's defaults.
     */
    public static void reset() {
        instance = null;
    }

    // ------- Setters

    public void setWithdrawFilled(DocumentsWithdrawFilled withdrawFilled) {
        this.withdrawFilled = withdrawFilled;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void loadCompanyPersons(List<List<CompanyPerson>> companyPersons) {
        // A null argument returns at once and leaves both groups and both name lists as they were.
        if (companyPersons == null) return;

            // The outer list must hold at least two groups, or get throws
            // IndexOutOfBoundsException; any groups after the second are ignored.
            firstCompanyPersons = companyPersons.get(0);
            secondCompanyPersons = companyPersons.get(1);

            // Cleared before refilling so repeated calls do not stack names. For groups [[A, B],
            // [C]] the lists become the full names of A and B, and that of C.
            firstPersonNames.clear();
            for (CompanyPerson firstPerson : firstCompanyPersons) {
                firstPersonNames.add(firstPerson.getFullName());
            }

            secondPersonNames.clear();
            for (CompanyPerson firstPerson : secondCompanyPersons) {
                secondPersonNames.add(firstPerson.getFullName());
            }
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    // ------- Getters

    public List<String> getSecondPersonNames() {
        return secondPersonNames;
    }

    public List<CompanyPerson> getSecondCompanyPersons() {
        return secondCompanyPersons;
    }

    public List<String> getFirstPersonNames() {
        return firstPersonNames;
    }

    public List<CompanyPerson> getFirstCompanyPersons() {
        return firstCompanyPersons;
    }

    public String getTitle() {
        return title;
    }

    public List<DocumentStatesAll> getDocumentStates() {
        return documentStates;
    }

    public List<DocumentTransferTypesAll> getTransferTypes() {
        return transferTypes;
    }

    public List<DocumentTypes> getDocumentTypes() {
        return documentTypes;
    }

    public List<String> getDocumentTypeLabels() {
        return documentTypeLabels;
    }

    public List<DocumentsByType> getDocumentsByType() {
        return documentsByType;
    }

    public DocumentsWithdraw getWithdraw() {
        return withdraw;
    }

    public DocumentsWithdrawFilled getWithdrawFilled() {
        return withdrawFilled;
    }

    public List<String> getDocumentNumbers() {
        return documentNumbers;
    }

    public String getSender() {
        return sender;
    }

    public String getReason() {
        return reason;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getComment() {
        return comment;
    }

    public void setCompanyPersons(CurrentView currentView) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDocumentStates(List<DocumentStatesAll> documentStates) {
        this.documentStates = documentStates;
    }

    public void setTransferTypes(List<DocumentTransferTypesAll> transferTypes) {
        this.transferTypes = transferTypes;
    }

    public void setDocumentTypes(List<DocumentTypes> documentTypes) {
        this.documentTypes = documentTypes;

        // A null list is stored, but the labels from the previous call are kept because the clear
        // sits inside this check.
        if (documentTypes != null) {
            documentTypeLabels.clear();
            for (DocumentTypes documentType : documentTypes) {
                documentTypeLabels.add(documentType.getLabel());
            }
        }
    }

    public void setDocumentsByType(List<DocumentsByType> documentsByType) {
        this.documentsByType = documentsByType;
        // Not null-checked: the list must be non-null. The numbers are cleared and rebuilt in
        // order, so index i holds the number of the i-th document.
        documentNumbers.clear();
        for (DocumentsByType number : documentsByType) {
            documentNumbers.add(number.getNumber());
        }

    }

    public void setWithdraw(DocumentsWithdraw withdraw) {
        this.withdraw = withdraw;
    }
}
