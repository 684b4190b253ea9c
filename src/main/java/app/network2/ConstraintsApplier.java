// Applies the global config's field constraints to document form fields.
package app.network2;

import data_managers.AppSettings;

import interfaces.EditableField;

import models.retrofit_models.config.Config;
import models.retrofit_models.config.ConstraintsDetails;
import models.retrofit_models.config.Documents;
import models.retrofit_models.config.SubDocument;

/**
 * Applies to a form field the constraints that the server's global config (AppSettings) gives for
 * it: required, length and maximum length. documentType and subType name the document in the
 * config, fieldName the field; a field the config does not list keeps its settings.
 */
public class ConstraintsApplier {

    public static void applyConstraints(EditableField field, String fieldName, String documentType, String subType) {
        Config config = AppSettings.getInstance().getConfig();
        if (config == null || config.getDocuments() == null) {
            return;
        }
        SubDocument document = findDocument(config.getDocuments(), documentType, subType);
        if (document == null || document.getConstraints() == null) {
            return;
        }
        ConstraintsDetails constraints = document.getConstraints().get(fieldName);
        if (constraints == null) {
            return;
        }
        if (constraints.getRequired() != null) {
            field.setIsRequired(constraints.getRequired());
        }
        if (constraints.getLength() != null) {
            field.setLength(constraints.getLength());
        }
        if (constraints.getMaxLength() != null) {
            field.setMaxLength(constraints.getMaxLength());
        }
    }

    private static SubDocument findDocument(Documents documents, String documentType, String subType) {
        switch (documentType) {
            case "AccountTransfer":
                return documents.getAccountTransfer();
            case "InternationalTransfer":
                return documents.getIntTransfer();
            case "DomesticTransfer":
                if (documents.getDomesticTransfer() == null) {
                    return null;
                }
                if ("P2P".equals(subType)) {
                    return documents.getDomesticTransfer().getP2p();
                }
                if ("PaymentOrder".equals(subType)) {
                    return documents.getDomesticTransfer().getPaymentOrder();
                }
                return null;
            default:
                return null;
        }
    }
}
