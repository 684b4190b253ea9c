/*
 * Shows a document filter picker whose content depends on a filter type string set before display.
 * onCreateView sets the dialog title, hides OK for "account_payer", "account_receiver" and "name",
 * and builds an RvDocumentFilterListAdapter with this fragment as its DocumentFilterListener.
 * Picks reported through onFilterSelected are passed on to the outer listener. For "states" and
 * "type", OK instead joins the checked entries into comma-separated label and id strings, stores
 * them in the PaymentOrderHolder singleton and sends the label string to the listener. The filter
 * type is kept in the saved instance state and survives recreation.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentFilterListAdapter;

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

import data_managers.PaymentOrderHolder;
import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class DialogDocumentFilterFragment extends DialogFragment implements DocumentFilterListener {

    @BindView(R.id.rv_field)
    RecyclerView rv_field;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Outer receiver of results; it is called without a null check, so setListener must come
     * before any pick or OK press.
     */
    private DocumentFilterListener listener;

    Unbinder unbinder;

    List<String> data = new ArrayList<>();
    /**
     * These start empty and are replaced by the holder's lists in onCreateView only when the
     * filter type is "states" or "type".
     */
    private List<DocumentStatesAll> states = new ArrayList<>();
    private List<DocumentTransferTypesAll> transferTypes = new ArrayList<>();
    private String filterType;

    public DialogDocumentFilterFragment() {
        // Required empty public constructor
    }

    public void setListener(DocumentFilterListener listener) {
        this.listener = listener;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setSearchEnabled(boolean isEnabled) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document_filter, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The saved type is used only when no setter value exists, as when the fragment is
        // recreated without setFilterType being called again.
        if (filterType == null && savedInstanceState != null) {
            filterType = savedInstanceState.getString("filterType");
        }

        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Supplies the titles for most types; "states" and "name" use fixed strings instead.
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_field.setLayoutManager(layoutManager);

        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // Only "states" and "type" publish a result on OK. For any other type OK just calls dismiss.
        tv_ok.setOnClickListener(v -> {
            if (filterType.equals("states")) {
                saveStates();
                // The label string just written by saveStates is read back from the holder and
                // sent with filterType as the field name.
                listener.onFilterSelected(PaymentOrderHolder.getInstance().getSenderName(), filterType);
            }
            else if (filterType.equals("type")) {
                saveTransferTypes();
                listener.onFilterSelected(PaymentOrderHolder.getInstance().getCustomerName(), filterType);
            }

            dismiss();
        });

        // Any other filterType keeps the layout's own title and a visible OK, and the adapter is
        // still built.
        switch (filterType) {
            case "account_payer":
                tv_Title.setText(localizationFromServer.getMobilePayersAccount());
                tv_ok.setVisibility(View.GONE);
                break;
            case "account_receiver":
                tv_Title.setText(localizationFromServer.getMobileBeneficiaryAccount());
                tv_ok.setVisibility(View.GONE);
                break;
            case "states":
                tv_Title.setText("\u0421\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435");
                states = PaymentOrderHolder.getInstance().getStates();
                break;
            case "type":
                tv_Title.setText(localizationFromServer.getMobileType());
                transferTypes = PaymentOrderHolder.getInstance().getTransferTypes();
                break;
            case "category":
                tv_Title.setText(localizationFromServer.getMobileCategories());
                break;
            case "name":
                tv_Title.setText("\u0418\u043c\u044f \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f");
                tv_ok.setVisibility(View.GONE);
                break;
        }

        RvDocumentFilterListAdapter rvAdapter = new RvDocumentFilterListAdapter(this, filterType);
        rv_field.setAdapter(rvAdapter);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filterType", filterType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Forwards the adapter's pick unchanged to the outer listener, then calls dismiss.
     */
    @Override
    public void onFilterSelected(String result, String field) {
        listener.onFilterSelected(result, field);
        dismiss();
    }

    /**
     * Joins the labels and ids of checked states, then drops the trailing comma. For example,
     * checked states labelled A and B with ids 1 and 3 give "A,B" and "1,3"; none checked gives
     * two empty strings. Labels are stored as the holder's sender name and ids as its purpose
     * text.
     */
    private void saveStates() {
        String statesLabels = "";
        String statesIds = "";
        for (DocumentStatesAll state : states) {
            if (state.getChecked()) {
                statesLabels = statesLabels + state.getLabel() + ",";
                statesIds = statesIds + state.getId() + ",";
            }
        }
        PaymentOrderHolder.getInstance().setSenderName(statesLabels.length() == 0 ? "" : statesLabels.substring(0, statesLabels.length() - 1));
        PaymentOrderHolder.getInstance().setPurposeText(statesIds.length() == 0 ? "" : statesIds.substring(0, statesIds.length() - 1));
    }

    /**
     * Same joining as saveStates; labels go to the holder's customer name and ids to its document
     * title.
     */
    private void saveTransferTypes() {
        String transferLabels = "";
        String titles = "";
        for (DocumentTransferTypesAll type : transferTypes) {
            if (type.getChecked()) {
                transferLabels = transferLabels + type.getLabel() + ",";
                titles = titles + type.getId() + ",";
            }
        }
        PaymentOrderHolder.getInstance().setCustomerName(transferLabels.length() == 0 ? "" : transferLabels.substring(0, transferLabels.length() - 1));
        PaymentOrderHolder.getInstance().setDocumentTitle(titles.length() == 0 ? "" : titles.substring(0, titles.length() - 1));
    }
}
