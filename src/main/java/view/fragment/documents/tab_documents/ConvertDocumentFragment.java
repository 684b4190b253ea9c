/*
 * Shows the payer of a conversion document and a template picker, backed by the
 * ConvertingDocumentHolder singleton. After the view fields are assigned and initListeners has
 * run, setEditMode chooses where the payer values come from. In edit mode they come from the
 * filled document; otherwise they come from the customer in the all-data record. loadTemplates
 * then fills the template list. Picking a template asks RetrofitCalls.loadConvertingDocument for
 * that document, reporting to the callback given through setListener. validate always returns
 * true.
 */
package view.fragment.documents.tab_documents;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.OnFlagListener;
import interfaces.Clearable;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;
import models.retrofit_models.documents.document_convert_info.CustomerView;

import app.network2.RetrofitCalls;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class ConvertDocumentFragment extends Fragment implements OnFlagListener, Clearable {

    public AutoCompleteWrapper templateView;
    public EditTextWrapperText nameView;
    public EditTextWrapperText binView;
    public EditTextWrapperText codeView;
    /**
     * Set only by setListener; the template click passes whatever it currently holds.
     */
    private ConvertCallback callback;
    ConvertingDocumentHolder dataManager = ConvertingDocumentHolder.getInstance();

    /**
     * When true, loadTemplates leaves the payer fields as fillCustomerFields set them.
     */
    boolean editMode = false;


    private void fillCustomerFields() {
        ConvertingDocumentFilled convertingDocumentFilled = dataManager.getConvertingDocumentFilled();
        nameView.setText(convertingDocumentFilled.getCustName());
        binView.setText(convertingDocumentFilled.getCustTaxCode());
        codeView.setText(convertingDocumentFilled.getCustResidencyCode());
    }

    public void initListeners() {

        templateView.getActv().setOnItemClickListener((parent, view1, position, id) -> {
            // position indexes the holder's template list directly, which matches because
            // loadTemplates builds the names in that list's order.
            String Id = ConvertingDocumentHolder.getInstance().getTemplates().get(position).getId();
            RetrofitCalls.loadConvertingDocument(Id, callback, true);
        });

        // All three payer fields are read-only; they are filled from stored data, not typed.
        nameView.setHintAndEnable("\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435", false);
        binView.setHintAndEnable("\u0411\u0418\u041d/\u0418\u0418\u041d", false);
        codeView.setHintAndEnable("\u041a\u043e\u0434", false);
    }

    public void loadTemplates() {
        ConvertingDocumentAllData allData = dataManager.getConvertingDocumentAllData();
        // Without an all-data record, or in edit mode, the payer fields keep their current values.
        if (allData != null && !editMode) {
            CustomerView customerView = allData.getCustomerView();
            nameView.setText(customerView.getName());
            binView.setText(customerView.getTaxCode());
            codeView.setText(customerView.getResidencyCode());
        }

        List<DocumentTemplate> templates = ConvertingDocumentHolder.getInstance().getTemplates();
        List<String> templateNames = new ArrayList<>();
        // One name per template, in the same order, so dropdown positions line up with the
        // template list.
        for (DocumentTemplate template : templates) {
            templateNames.add(template.getTemplateName());
        }
        templateView.setItemsWithHint(templateNames, false, "\u0428\u0430\u0431\u043b\u043e\u043d", false);
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void clearErrors() {

    }


    public void setListener(Refreshable refreshable, ConvertCallback callback) {
        this.callback = callback;
    }

    public void reset() {

    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // For example, setEditMode(true) fills the fields from the filled document, then loads
        // templates. setEditMode(false) lets loadTemplates fill them from the customer view.
        if (editMode) fillCustomerFields();
        loadTemplates();
    }
}
