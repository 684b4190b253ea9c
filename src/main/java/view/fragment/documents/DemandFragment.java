/*
 * Shows an application form whose fields come from a request-type definition held in DemandState.
 * In edit mode that is a stored document; otherwise it is a prefill template. setupViews, called
 * once the views are bound, wires the confirm button, fills the localized labels and attaches a
 * RecyclerView adapter built from those fields. On confirm, each required field is validated,
 * every holder's value is copied back into the definition and the document number is checked. The
 * demand is then posted with this fragment as the callback. A phone number arriving in onResult
 * starts SMS confirmation, and an action sheet offers state changes and history.
 */
package view.fragment.documents;

import adapter.document.RvDemandDynamicFieldsAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.FieldValidators;
import app.network2.FormValidator;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

import com.balysv.materialripple.MaterialRippleLayout;

import custom.EditTextWrapperText;

import data_managers.AttachedFilesManager;
import data_managers.DemandState;
import data_managers.LocalizationData;
import data_managers.PersonalData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;
import interfaces.ResultCallback2;
import interfaces.ResultCallback3;
import interfaces.ScreenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import models.LocalizationFromServer;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.demand_custom_request_types.CustomField;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.demand_custom_request_types.Document;
import models.retrofit_models.documents.demand_data.AccountView;
import models.retrofit_models.documents.demand_data.CustomRequestTypesDataAll;
import models.retrofit_models.documents.demand_post_model.DemandPostModel;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import view.custom.AutoCompleteWrapper;
import view.fragment.BottomSheetFragment;
import view.fragment.SmsConfirmFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;

public class DemandFragment extends Fragment implements Refreshable, OnToggleListener, BackPressListener, ResultCallback3<String>, ResultCallback2<String> {

    /**
     * Holds one ViewHolder per field. Validation and submit walk its holders, and holder.position
     * indexes the field list.
     */
    RvDemandDynamicFieldsAdapter adapter;
    /**
     * Assigned during submit from the stored document or the prefill template. Its field list is
     * filled in place.
     */
    CustomRequestTypesDataAll requestTypeData;
    RecyclerView recyclerView;
    Button confirmButton;
    MaterialRippleLayout contentLayout;
    LinearLayout loadingLayout;
    TextView dataProcessingText;
    TextView detailsText;
    NestedScrollView scrollView;
    CardView cardView;
    String placeholder = "";
    String documentNumber;
    CategoryAll category;
    BottomSheetFragment actionDialog;
    private LocalizationFromServer localization;
    /**
     * Passed to the adapter as the selected card; it stays "none" until setDemandType is called.
     */
    private String demandType = "none";
    /**
     * When true, the stored document is shown with the form disabled and the confirm button
     * hidden.
     */
    boolean editMode = false;
    /**
     * Handed to the adapter when it is built.
     */
    List<String> selectedValues = new ArrayList<>();
    private boolean viewDestroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so setupViews and validation need onCreate to have run first.
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        // Drops the attached files so the next application starts without them.
        if ("Files".equals(AttachedFilesManager.instance.getSourceType())) AttachedFilesManager.instance.clearFiles();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the first menu item whenever the menu has any items.
        if (menu.size() != 0)
            menu.getItem(0).setVisible(false);
    }

    /**
     * Only required holders are checked, and every one of them is checked, so all their errors
     * appear at once. A visible, empty picker fails the holder. Otherwise, whether the picker is
     * hidden or filled, a visible text field must be filled, or else a visible checkbox must be
     * ticked.
     */
    public boolean isFormValid() {
        boolean isValid = true;
        for (RvDemandDynamicFieldsAdapter.ViewHolder holder : adapter.getHolders()) {
            if (holder.required) {
                AutoCompleteWrapper autoCompleteTextView = holder.actv;
                autoCompleteTextView.setIsRequired(true);
                if (autoCompleteTextView.getTextInputLayout().getVisibility() == View.VISIBLE
                        && !FormValidator.validateMandatoryField(autoCompleteTextView)) {
                    isValid = false;
                } else {
                    EditTextWrapperText editTextWrapperText = holder.et;
                    editTextWrapperText.setIsRequired(true);
                    if (editTextWrapperText.getTextInputLayout().getVisibility() == View.VISIBLE) {
                        // A Phone field must also pass validateCardNumber. If that fails, continue
                        // skips the mandatory check for that holder.
                        if (holder.fieldType.equals("Phone")) {
                            if (!FieldValidators.validateCardNumber(editTextWrapperText)) {
                                isValid = false;
                                continue;
                            }
                        }
                        if (!FormValidator.validateMandatoryField(editTextWrapperText)) {
                            isValid = false;
                        }
                    } else {
                        if (holder.checkbox.getVisibility() == View.VISIBLE) {
                            if (!holder.checkbox.isChecked()) {
                                // An unticked required checkbox puts its error on the title
                                // wrapper rather than on the box.
                                holder.etwTitleCheckBox.setError(localization.getMobileChoiceNeeded());
                                isValid = false;
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * In edit mode the confirm button is hidden and the form disabled; otherwise a click validates
     * and then saves. It then prepares the action sheet, sets the localized texts, loads the
     * document data and installs the list's layout manager and adapter.
     */
    public void setupViews() {
        if (viewDestroyed) getActivity().getSupportFragmentManager().popBackStack();
        ScreenView c = (ScreenView) getActivity();
        if (editMode) {
            confirmButton.setVisibility(View.GONE);
            ViewUtils.setViewsEnabled(false, recyclerView, confirmButton, detailsText, scrollView, cardView);
        } else {
            this.confirmButton.setOnClickListener((view) -> {
                if (isFormValid())
                    saveDocument();
            });
        }
        showActionDialog();

        detailsText.setText(localization.getMobileDetailsOfApplicationForm());
        confirmButton.setText(localization.getMobActionConfirm());
        dataProcessingText.setText(localization.getMobileDataProcessing());
        loadDocumentData();

        // The list refuses vertical scrolling itself; it sits inside the NestedScrollView bound as
        // scrollView.
        LinearLayoutManager l = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(l);
        recyclerView.setHasFixedSize(true);
        setupAdapter();
        loadDocumentData();
    }

    @Override
    public void onResult(String cellPhone) {
        // Results arriving after the view is destroyed are dropped, since the binding subclass
        // nulls recyclerView then. An empty phone (a failed save) hides loading and stops before
        // the SMS step.
        if (getActivity() == null || recyclerView == null) return;
        Handler handler = new Handler();
        if (TextUtils.isEmpty(cellPhone)) {
            setLoading(false);
            return;
        }

        SmsConfirmFragment smsConfirmFragment = new SmsConfirmFragment();
        smsConfirmFragment.setPhoneNumber(cellPhone);
        smsConfirmFragment.setConfirmListener(() -> {
            onSaveResult(true);
        });
        smsConfirmFragment.setFlowType("confirm_document");
        FragmentRouter.replaceFragmentNoArgs(smsConfirmFragment, false, getActivity());
    }

    public void setCompanyPersons(List<List<CompanyPerson>> nestedArrays) {
    }

    @Override
    public void onSaveResult(boolean isSuccess) {
        if (getActivity() == null) return;
        // Success clears the shared demand state before showing the dialog. Failure hides loading,
        // shows a toast and leaves the form's fields as they are.
        if (isSuccess) {
            // очищаем
            DemandState.getInstance().clear();
            // The Yes button text comes from the pre-localization, and the message joins two
            // localized texts with a space.
            PreLocalize preLocalization = LocalizationSelector.getPreLocalization();
            AlertDialog.Builder b = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
            b.setMessage(
                    LocalizationData.getInstance().getLocalization().getYourApplicationAcceptedProcessin() +
                            " " +
                            LocalizationData.getInstance().getLocalization().getStatusApplicationCheckedInHistory());
            b.setPositiveButton(preLocalization.getCommonYes(), (dialog, whichButton) -> dialog.dismiss());
            b.setOnDismissListener(dialog -> {
            });
            b.show();
        } else {
            // contentLayout is null once the binding subclass has destroyed the view, and
            // setLoading dereferences it.
            if (contentLayout != null) setLoading(false);
            ToastHelper.showToast(localization.getMobileCouldNotSaveDocument());
        }
    }

    /**
     * Needs a filled demand in DemandState. It refetches that document by id and rebuilds the
     * action sheet. State-change replies from the menu call it.
     */
    public void reloadDocument() {
        RetrofitCalls.loadFilledDemand(DemandState.getInstance().getFilledDemand().getDocument().getId(), result -> {
            showActionDialog();
        });
    }

    @Override
    public void onError(String errorMessage) {
    }

    /**
     * true swaps the form out for the loading layout; false brings the form back.
     */
    protected void setLoading(boolean isFilled) {
        contentLayout.setVisibility(isFilled ? View.GONE : View.VISIBLE);
        loadingLayout.setVisibility(isFilled ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not validate; the confirm button and the save menu item call isFormValid first.
     */
    public void saveDocument() {
        submitDocument();
        UiHelpers.hideKeyboard(recyclerView);
    }

    /**
     * Builds a Draft post of type Demand. In edit mode the id and definition come from the stored
     * document; otherwise they come from the prefill template. A missing definition shows a toast
     * and stops before any field is touched.
     */
    private void submitDocument() {
        DemandPostModel demandPostModel = new DemandPostModel();
        demandPostModel.setNumber(documentNumber);
        demandPostModel.setType("Demand");
        demandPostModel.setState("Draft");
        String id = null;
        if (editMode) {
            Document filledDocument = DemandState.getInstance().getFilledDemand().getDocument();
            id = filledDocument.getId();
            demandPostModel.setId(id);
            requestTypeData = filledDocument.getCustomRequestType();
        } else {
            requestTypeData = DemandState.getInstance().getDictionaryData().getCustomRequestTypeForPreFill();
        }

        if (requestTypeData == null) {
            ToastHelper.showToast(localization.getMobileRequiredChooseTypeOfApplication());
            return;
        }

        if (requestTypeData.getCustomFields() != null) {
            List<CustomField> fields = requestTypeData.getCustomFields();
            for (RvDemandDynamicFieldsAdapter.ViewHolder holder : adapter.getHolders()) {
                String text;
                // The value comes from the visible input. A picker gives the holder's selected
                // value rather than its text, a text field gives its text, and a checkbox gives
                // "true" or "false". With no visible input, the field keeps its existing value.
                if (holder.actv.getTextInputLayout().getVisibility() == View.VISIBLE) {
                    fields.get(holder.position).setValue(holder.selectedValue);
                } else if (holder.et.getTextInputLayout().getVisibility() == View.VISIBLE) {
                    fields.get(holder.position).setValue(holder.et.getText());
                } else if (holder.checkbox.getVisibility() == View.VISIBLE) {
                    text = holder.checkbox.isChecked() ? "true" : "false";
                    fields.get(holder.position).setValue(text);
                }

                /* Для настройки звонка и смс через  Управление/Услуга 3DSecure */
                if (Objects.equals(category.getRelatedButton(), "ManagementSMS/3DSecure")) {
                    if (!(holder.et.getTextInputLayout().getVisibility() == View.VISIBLE) && holder.position == 3) {
                        fields.get(holder.position).setValue(PersonalData.getInstance().getPersonMain().getPhone());
                    }
                }

                // Sourced fields that reference ACCOUNT or ACCOUNT_CAP store the account id
                // instead of the shown number, plus the account type. Both come from the adapter's
                // account cache, matched on the picker text. With no match both become empty
                // strings, and with several matches the last one wins. Other sourced fields get a
                // null account type.
                if (fields.get(holder.position).getSourceCode() != null) {
                    if (fields.get(holder.position).getFieldsReference().equals("ACCOUNT_CAP") || fields.get(holder.position).getFieldsReference().equals("ACCOUNT")) {
                        String currentText = Objects.requireNonNull(holder.actv.getTextInputLayout().getEditText()).getText().toString();

                        // ищем по кэшу идентификатор счета и строку по выбранному типу
                        String typeOfSeledtedAccount = "";
                        String idOfSelectedAccount = "";
                        for (AccountView kztAccountViewList : adapter.getKztAccounts()) {
                            if (kztAccountViewList.getNumber().equals(currentText)) {
                                typeOfSeledtedAccount = kztAccountViewList.getType();
                                idOfSelectedAccount = kztAccountViewList.getId();
                            }
                        }

                        fields.get(holder.position).setAccountType(typeOfSeledtedAccount);
                        fields.get(holder.position).setValue(idOfSelectedAccount);
                    } else {
                        fields.get(holder.position).setAccountType(null);
                    }
                }
            }
        }

        demandPostModel.setCustomRequestType(requestTypeData);

        // Loading stays visible after a passed check until onResult or onSaveResult hides it.
        setLoading(true);
        String finalId = id;
        // The check gets the current number, type "Demand" and the stored id, which is null for a
        // new document. Only a true result sends the demand, with editMode passed along.
        RetrofitCalls.checkOrGetDocumentNumber(null, result -> {
            if (result) {
                RetrofitCalls.sendDemand(
                        DemandFragment.this,
                        demandPostModel, editMode);
            } else {
                setLoading(false);
            }
        }, documentNumber, "Demand", finalId);
    }

    /**
     * docId is the stored document's id in edit mode and empty otherwise. Save validates before
     * saving. Submit and return-to-draft reload the document on any reply, success or not. Remove
     * ignores its reply, and history opens a dialog for docId.
     */
    private void handleMenuAction(int itemId) {
        String docId = "";
        if (editMode)
            docId = DemandState.getInstance().getFilledDemand().getDocument().getId();
        if (itemId == R.id.tvSave) {
            if (!isFormValid())
                return;

            saveDocument();
        } else if (itemId == R.id.action_send_for_sign) {
            RetrofitCalls.postChangeDocumentState(
                    new DocumentStateSender("Demand", docId, "submit"),
                    new OnToggleListener() {
                        @Override
                        public void onSaveResult(boolean success) {
                            reloadDocument();
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    });
        } else if (itemId == R.id.action_return_to_redact) {
            RetrofitCalls.postChangeDocumentState(
                    new DocumentStateSender("Demand", docId, "toDraft"),
                    new OnToggleListener() {
                        @Override
                        public void onSaveResult(boolean success) {
                            reloadDocument();
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    });
        } else if (itemId == R.id.remove) {
            RetrofitCalls.postChangeDocumentState(
                    new DocumentStateSender("Demand", docId, "remove"),
                    new OnToggleListener() {
                        @Override
                        public void onSaveResult(boolean success) {

                        }

                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
        } else if (itemId == R.id.history) {
            DocumentHistoryDialogFragment documentHistoryDialogFragment = new DocumentHistoryDialogFragment();
            documentHistoryDialogFragment.setDocumentId(docId);
            documentHistoryDialogFragment.show(getActivity().getSupportFragmentManager(), "history");
        }
    }

    /**
     * Skips while detached or unbound. It builds a new sheet on each call that routes choices to
     * handleMenuAction and passes editMode and the type Demand.
     */
    private void showActionDialog() {
        if (getActivity() == null || confirmButton == null) return;
        actionDialog = new BottomSheetFragment();

        actionDialog.setExtendedArguments(
                (itemId, text) -> handleMenuAction(itemId),
                "Выберите действие",
                editMode,
                false, false, "Demand");
    }

    public void setDocumentNumber(String number) {
        this.documentNumber = number;
    }

    public void setDemandType(String type) {
        demandType = type;
    }

    public void setCategory(CategoryAll category) {
        this.category = category;
    }

    public void loadFilledDocument() {
        DemandFilledDocumentAll filledDemand = DemandState.getInstance().getFilledDemand();
        if (filledDemand != null) {
            // The document number is taken from the stored demand only when one exists.
            documentNumber = filledDemand.getDocument().getNumber();
            for (CustomField f : filledDemand.getDocument().getCustomRequestType().getCustomFields()) {
                selectedValues.add(f.getValue());
            }
        }
        selectedValues = new ArrayList<>();
    }

    public void setEditMode(boolean bool) {
        this.editMode = bool;
    }

    /**
     * Reads the fields and document type from the same sources as submitDocument: the stored
     * document in edit mode, the prefill template otherwise. category must be set, since its
     * relatedButton goes to the adapter.
     */
    private void setupAdapter() {
        List<CustomField> fields;
        String type = "";
        if (editMode) {
            fields = DemandState.getInstance().getFilledDemand().getDocument().getCustomRequestType().getCustomFields();
            type = DemandState.getInstance().getFilledDemand().getDocument().getCustomRequestType().getDocumentType();
        } else {
            type = DemandState.getInstance().getDictionaryData().getCustomRequestTypeForPreFill().getDocumentType();
            fields = DemandState.getInstance().getDictionaryData().getCustomRequestTypeForPreFill().getCustomFields();
        }

        adapter = new RvDemandDynamicFieldsAdapter(
                getActivity(),
                s -> {
                },
                fields,
                editMode, selectedValues, placeholder, type, category.relatedButton);
        adapter.setSelectedCard(demandType);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Skips while detached or unbound. Edit mode then loads the stored document after prepareData.
     */
    private void loadDocumentData() {
        if (getActivity() == null || recyclerView == null) return;
        this.prepareData();
        if (editMode)
            this.loadFilledDocument();
    }

    /**
     * Does nothing in this class; loadDocumentData calls it before loading a stored document.
     */
    public void prepareData() {
    }

    @Override
    public void onCheckResult(boolean isLoading) {
    }
}
