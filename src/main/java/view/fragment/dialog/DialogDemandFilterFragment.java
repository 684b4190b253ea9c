/*
 * Runs a document filter dialog whose title, list and OK button depend on the key given through
 * setFilterKey. onCreateView binds the views and sets localized captions. It then gives a
 * RvDemandsFilterListAdapter the key and this fragment as its DocumentFilterListener.
 * onFilterSelected forwards straight to the outer listener and closes. The OK button first joins
 * the checked states into comma-separated labels and values, stores them in the PaymentOrderHolder
 * singleton, and reports the stored sender name with the key.
 */
package view.fragment.dialog;

import adapter.document.RvDemandsFilterListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.DocumentStatesAll;

public class DialogDemandFilterFragment extends androidx.fragment.app.DialogFragment implements DocumentFilterListener {

    @BindView(R.id.tv_title) TextView tv_Title;
    @BindView(R.id.tv_ok) TextView tv_ok;
    @BindView(R.id.tv_close) TextView tv_close;
    @BindView(R.id.rv_field) RecyclerView rv_field;

    Unbinder binding;

    private String filterKey;
    private List<DocumentStatesAll> toDisplay = new ArrayList<>();
    /**
     * This list stays empty unless the key is "states", so for other keys applyFilters stores two
     * empty strings.
     */
    private List<DocumentStatesAll> documentStates = new ArrayList<>();


    /**
     * Must be set before OK is tapped or onFilterSelected runs, as both call it without a null
     * check.
     */
    private DocumentFilterListener filterListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_document_filter, container, false);
        // Binding happens in onCreateView here, so tv_Title, tv_ok and rv_field are usable in the switch
        // below.
        binding = ButterKnife.bind(this, v);

        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();

        tv_close.setText(localization.getMobileCancel());
        tv_ok.setText(localization.getMobActionUpdateDocument());

        // The window title is removed before the view is returned, while the dialog has not yet
        // installed its content.
        Window window = getDialog().getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        rv_field.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        v.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });

        // applyFilters runs first so that getSenderName returns the labels just joined; for
        // "category" the list is empty and the listener receives an empty string.
        tv_ok.setOnClickListener(view -> {
            applyFilters();
            filterListener.onFilterSelected(PaymentOrderHolder.getInstance().getSenderName(), filterKey);
            dismiss();
        });

        // filterKey must be set before onCreateView, since a switch on a null String throws
        // NullPointerException. Unknown keys keep the layout's default title.
        switch (filterKey) {
            case "states":
                tv_Title.setText(localization.getMobileDetails());
                // Only for "states" is the list filled; applyFilters reads the checked flags on
                // these objects when OK is tapped.
                documentStates = PaymentOrderHolder.getInstance().getStates();
                break;
            case "type":
                tv_Title.setText(localization.getMobileType());
                // With OK hidden, the "type" dialog can only end through the close button or
                // onFilterSelected.
                tv_ok.setVisibility(View.GONE);
                break;
            case "category":
                tv_Title.setText(localization.getMobileCategories());
                break;
            default:
                break;
        }

        RvDemandsFilterListAdapter adapter = new RvDemandsFilterListAdapter(this, filterKey);
        rv_field.setAdapter(adapter);


        return v;
    }

    private void applyFilters() {
        String labelStatesStr = "";
        String valuesStatesStr = "";

        // Example: checked states labelled A and B with values 1 and 2 build "A,B," and "1,2,",
        // and the trim below leaves "A,B" and "1,2".
        for (DocumentStatesAll documentState : documentStates) {
            if (documentState.getChecked()) {
                labelStatesStr += documentState.getLabel() + ",";
                valuesStatesStr += documentState.getValue() + ",";
            }
        }

        // With nothing checked the strings stay empty, and the length check avoids substring(0,
        // -1), which would throw.
        labelStatesStr = labelStatesStr.length() == 0 ? "" : labelStatesStr.substring(0, labelStatesStr.length() - 1);
        valuesStatesStr = valuesStatesStr.length() == 0 ? "" : valuesStatesStr.substring(0, valuesStatesStr.length() - 1);

        // Labels go to the sender name and values to the purpose text, overwriting whatever the
        // holder held before.
        PaymentOrderHolder.getInstance().setSenderName(labelStatesStr);
        PaymentOrderHolder.getInstance().setPurposeText(valuesStatesStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public void setFilterListener(DocumentFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    /**
     * Skips applyFilters, so the holder is not updated on this path; the value and key pass
     * through unchanged.
     */
    @Override
    public void onFilterSelected(String value, String key) {
        filterListener.onFilterSelected(value, key);
        dismiss();
    }
}
