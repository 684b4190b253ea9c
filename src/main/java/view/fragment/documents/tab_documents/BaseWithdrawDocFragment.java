/*
 * Runs the requisites form of a withdrawal document: its number, date, requisites, document type
 * and the document being withdrawn. A subclass binds the views and calls setupListeners, which
 * sets hints and adapters, fills the form and wires the dropdowns and the number field. readOnly
 * chooses the mode: when true, the fields come from WithdrawData's filled document and the
 * dropdowns are locked; otherwise the number and today's date are defaults. Choosing a type loads
 * the documents of that type, and choosing a document loads its sub-document, after which
 * onDocumentLoaded copies the number, date and requisites in. A typed number is checked remotely
 * on losing focus, and onNumberReceived marks it invalid on a "false" reply.
 */
package view.fragment.documents.tab_documents;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.WithdrawData;

import interfaces.ConvertCallback;
import interfaces.DetailsView;
import interfaces.OnFlagListener;
import interfaces.Refreshable;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

public class BaseWithdrawDocFragment extends Fragment implements Refreshable, ConvertCallback,DetailsView, OnFlagListener{

    public EditTextWrapperText docNumberField;
    public EditTextWrapperText dateField;
    public EditTextWrapperText requisitesField;
    public AutoCompleteWrapper docTypeField;
    public AutoCompleteWrapper withdrawDocField;
    /**
     * Must be set through setReadOnly before setupListeners runs, because setupFields and
     * refreshForm read it once there. Defaults to false, which means a new document.
     */
    private boolean readOnly;

    void setupListeners(){
        // setupFields runs first so the dropdowns have adapters and hints before refreshForm
        // writes values into them.
        setupFields();
        refreshForm();
        docTypeField.setOnItemClickListener((adapterView,view1,i,l)->{
            docTypeField.setError(null);
            // A new type makes the chosen document and its requisites meaningless, so both are
            // cleared before the documents for the type are requested.
            withdrawDocField.setText("");
            requisitesField.setText("");
            // Position i is used directly as an index into getDocumentTypes, so that list must
            // share its order with the labels given to the adapter.
            var item = WithdrawData.getInstance().getDocumentTypes().get(i);
            RetrofitCalls.loadDocumentsByType(this,item.getCode());
        });

        withdrawDocField.setOnItemClickListener((adapterView,view1,i,l)->{
            withdrawDocField.setError(null);
            // Position i is used as an index into getDocumentsByType, which must line up with the
            // numbers list shown in the dropdown.
            var item = WithdrawData.getInstance().getDocumentsByType().get(i);
            RetrofitCalls.loadWithdrawSubDocument(item.getId(),this,false);
        });


        docNumberField.getEditText().setOnFocusChangeListener((view, b) -> {
            // The field is null after onDestroyView, and a late focus event would otherwise
            // dereference it.
            if(docNumberField == null)
                return;
            // Runs only when focus is lost. An empty number gets a required-field error; any other
            // number clears the error and is sent for a remote check.
            if(!b){
                if(docNumberField.getText().isEmpty())
                    docNumberField.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
                else {
                    docNumberField.setError(null);
                    // an existing document is checked against its own id, a new one against "new"
                    RetrofitCalls.validateDocumentNumber(this, null,docNumberField.getText(),
                            readOnly ? WithdrawData.getInstance().getWithdrawFilled().getId() :
                                    "new");
                }
            }
        });

    }

    private void setupFields(){
        requisitesField.setHintAndEnable("\u0420\u0435\u043a\u0432\u0438\u0437\u0438\u0442\u044b",false);
        dateField.setHintAndEnable("\u0414\u0430\u0442\u0430 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430",false);
        docNumberField.setHintAndEnable("\u2116 \u043e\u0442\u0437\u044b\u0432\u0430",true);
        // In read-only mode neither dropdown can be changed. The number field's enabled state is
        // not tied to readOnly here.
        docTypeField.setEnabled(!readOnly);
        withdrawDocField.setEnabled(!readOnly);
        docTypeField.setItemsWithHint(WithdrawData.getInstance()
                .getDocumentTypeLabels(),false,"\u0422\u0438\u043f",false);
        withdrawDocField.setItemsWithHint(WithdrawData.getInstance()
                .getDocumentNumbers(),false,"\u2116 \u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0433\u043e \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430",false);
    }

    /**
     * Returns early when getActivity() gives null or the views are gone. Only a new document gets the
     * default number from getTitle() and today's date as day.month.four-digit year; dropdown items
     * are reloaded in both modes.
     */
    public void refreshDefaults(){
        if(getActivity() == null || dateField == null)
            return;
        if(!readOnly){
            docNumberField.setText(WithdrawData.getInstance().getTitle());
            dateField.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));

        }
        docTypeField.setListAdapter(WithdrawData.getInstance()
                .getDocumentTypeLabels(),false);
        withdrawDocField.setListAdapter(WithdrawData.getInstance()
                .getDocumentNumbers(),false);
    }

    public void setReadOnly(boolean readOnly){
        this.readOnly = readOnly;
    }

    public void refreshForm(){
        // Filling comes first. In read-only mode refreshDefaults then only reloads the adapters,
        // so the filled number and date stay.
        if(readOnly)
            fillFromSelectedDocument();
        refreshDefaults();
    }

    @Override
    public void refresh() {
        // Reloads only the defaults and adapters and never refills from the selected document.
        refreshDefaults();
    }
    private void fillFromSelectedDocument(){
        if(getActivity() == null || dateField == null)
            return;
        var documentFilled = WithdrawData.getInstance().getWithdrawFilled();
        var originalDocument = documentFilled.getOriginalDocument();
        docNumberField.setText(documentFilled.getNumber());
        // Keeps the text before the first whitespace of the creation value, so a value "D T" shows
        // as "D".
        dateField.setText(documentFilled.getCreated().split("\\s+")[0]);
        docTypeField.setText(originalDocument.getType().getLabel());
        withdrawDocField.setText(originalDocument.getNumber());
        requisitesField.setText(documentFilled.getWithdrawInfo());
    }
    private void fillBasicFields(){
        var documentFilled = WithdrawData.getInstance().getWithdrawFilled();
        docNumberField.setText(documentFilled.getNumber());
        dateField.setText(documentFilled.getCreated().split("\\s+")[0]);
        requisitesField.setText(documentFilled.getWithdrawInfo());
    }
    @Override
    public void onDocumentLoaded(boolean b, String id, String s1) {
        fillBasicFields();
    }
    public void resetFilters(){
        withdrawDocField.dismissDropDown();
        docTypeField.dismissDropDown();
    }
    @Override
    public void onKbkChecked(String message) {

    }

    @Override
    public void onKnpChecked(String message) {

    }



    @Override
    public boolean validate() {
        // Date and requisites are not checked. For the withdrawn document and the number, an error
        // already on the field, such as one from the remote number check, also fails validation.
        var validated = true;
        if(docTypeField.getText().isEmpty()){
            docTypeField.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            validated = false;
        }
        if(withdrawDocField.getText().isEmpty()){
            withdrawDocField.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            validated = false;
        }
        else if(withdrawDocField.getError() != null)
            validated = false;

        if(docNumberField.getText().isEmpty()){
            docNumberField.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            validated = false;
        }
        else if(docNumberField.getError() != null)
            validated = false;

        return  validated;
    }

    @Override
    public void onNumberReceived(String s) {
        if(getActivity() == null || docNumberField == null)
            return;
        // Only the literal reply "false" sets an error, and any other reply leaves the field's
        // error as it was.
        if(s.equals("false"))
            docNumberField.setError("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440");

    }
}
