/*
 * Shows a checklist dialog for one withdraw-document filter, "states" or "type", chosen through
 * setFilterKey before the dialog is shown. The items come from WithdrawData and are shown by
 * RvDocumentsWithdrawFilterListAdapter, which receives this fragment and the key. On OK, the
 * checked items are joined into comma-separated label and id strings and stored back in
 * WithdrawData. The label string is then passed to the listener set by setFilterListener. Any
 * onFilterSelected call on this fragment goes straight to that listener and closes the dialog.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentsWithdrawFilterListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.WithdrawData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class DialogWithdrawDocumentFilterFragment extends DialogFragment implements DocumentFilterListener {

    @BindView(R.id.tvTitle)
    TextView tv_Title;
    @BindView(R.id.tv_ok) TextView tv_ok;
    @BindView(R.id.rv_field) RecyclerView rv_field;

    /**
     * Must be set before OK is clicked or onFilterSelected is called; neither path checks it for
     * null.
     */
    private DocumentFilterListener listener;
    Unbinder unbinder;
    private List<String> stringList = new ArrayList<>();
    /**
     * Start empty, so that applying with nothing loaded yields empty strings; onCreateView
     * replaces only the list that matches the key.
     */
    private List<DocumentStatesAll> states = new ArrayList<>();
    private List<DocumentTransferTypesAll> transferTypes = new ArrayList<>();
    /**
     * Must be non-null before onCreateView, because both the switch and the OK handler dereference
     * it. A value other than "states" or "type" leaves the title and the lists unchanged, and OK
     * then only dismisses.
     */
    private String filterType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_filter, container, false);

        unbinder = ButterKnife.bind(this, view);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_field.setLayoutManager(llm);

        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            // For "states", labels are stored as sender and ids as recipient, and sender is
            // reported. For "type", labels are stored as reason and ids as comment, and reason is
            // reported.
            if (filterType.equals("states")) {
                applyStatesFilter();
                listener.onFilterSelected(WithdrawData.getInstance().getSender(), filterType);
            } else if (filterType.equals("type")) {
                applyTypeFilter();
                listener.onFilterSelected(WithdrawData.getInstance().getReason(), filterType);
            }

            dismiss();
        });

        // Title texts are fixed strings, not taken from the localization.
        switch (filterType) {
            case "states":
                tv_Title.setText("Состояние");
                states = WithdrawData.getInstance().getDocumentStates();
                break;
            case "type":
                tv_Title.setText("Тип документа");
                transferTypes = WithdrawData.getInstance().getTransferTypes();
                break;
        }

        // The adapter is created after the list is chosen and receives this fragment as its filter
        // listener.
        RvDocumentsWithdrawFilterListAdapter adapter = new RvDocumentsWithdrawFilterListAdapter(this, filterType);

        rv_field.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setFilterListener(DocumentFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFilterSelected(String stateString, String type) {
        listener.onFilterSelected(stateString, type);
        dismiss();
    }

    public void setFilterKey(String filterType) {
        this.filterType = filterType;
    }

    private void applyStatesFilter() {
        String senderStringStates = "";
        String recipientStringStates = "";

        // Reads the checked flag on the same objects loaded from WithdrawData, so a checked item's
        // label and id land at the same position in both strings.
        for (DocumentStatesAll state : states) {
            if (state.getChecked()) {
                senderStringStates += state.getLabel() + ",";
                recipientStringStates += state.getId() + ",";
            }
        }

        // Drops the trailing comma. Checked states labelled A and C with ids 1 and 3 give "A,C"
        // and "1,3"; with none checked, both strings stay "".
        senderStringStates = senderStringStates.length() == 0 ? "" : senderStringStates.substring(0, senderStringStates.length() - 1);
        recipientStringStates = recipientStringStates.length() == 0 ? "" : recipientStringStates.substring(0, recipientStringStates.length() - 1);

        WithdrawData.getInstance().setSender(senderStringStates);
        WithdrawData.getInstance().setRecipient(recipientStringStates);
    }

    private void applyTypeFilter() {
        String typeString = "";
        String idString = "";

        // Same joining as applyStatesFilter, over the document transfer types.
        for (DocumentTransferTypesAll state : transferTypes) {
            if (state.getChecked()) {
                typeString += state.getLabel() + ",";
                idString += state.getId() + ",";
            }
        }

        // Same trimming as applyStatesFilter: "X,Y," becomes "X,Y", and an empty string stays
        // empty.
        typeString = typeString.length() == 0 ? "" : typeString.substring(0, typeString.length() - 1);
        idString = idString.length() == 0 ? "" : idString.substring(0, idString.length() - 1);

        WithdrawData.getInstance().setReason(typeString);
        WithdrawData.getInstance().setComment(idString);
    }
}
