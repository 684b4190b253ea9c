/*
 * Shows a list of filter choices for the converting-documents list, titled and configured by
 * filterType. The caller sets the type, or it is restored from saved state. onCreateView builds a
 * vertical RecyclerView whose adapter receives this fragment as its DocumentFilterListener. For
 * the states type, the OK action first stores the checked states in ConvertingDocumentHolder as
 * comma-joined labels and values, then passes the joined labels to filterListener and dismisses.
 * The account types hide OK and rely on a choice from the list instead.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentsConvertingFilterListAdapter;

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

import data_managers.ConvertingDocumentHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;

/**
 * Диалоговое окно, выводящее фильтры для списка документов
 */
public class DialogConvertingDocumentFilterFragment extends DialogFragment
        implements DocumentFilterListener {

    /**
     * Only tv_ok carries the annotation, yet the binding class also fills tv_Title, from
     * R.id.tvTitle.
     */
    @BindView(R.id.tv_ok)
    TextView tv_Title, tv_ok;

    @BindView(R.id.rv_field)
    RecyclerView rv_field;

    private String filterType;

    /**
     * Starts empty and is replaced by the holder's states only for the states type, so OK in any
     * other type stores empty strings.
     */
    private List<DocumentStatesAll> documentStates = new ArrayList<>();

    private DocumentFilterListener filterListener;
    Unbinder unbinder;

    /**
     * Сохранение отмеченных состояний (подписи и значения через запятую) в ConvertingDocumentHolder
     */
    private void collectSelection() {

        // Each checked state adds its label and its value, each followed by a comma, and the last
        // comma is then removed. For example, checked A/1 and B/2 give A,B and 1,2, and no checked
        // state gives empty strings.
        String customerName = "";
        String customerId = "";

        for (DocumentStatesAll customer : documentStates)
            if (customer.getChecked()) {
                customerName += customer.getLabel() + ",";
                customerId += customer.getValue() + ",";
            }

        ConvertingDocumentHolder.getInstance().setCustomerName(
                customerName.length() == 0 ? ""
                        : customerName.substring(0, customerName.length() - 1)
        );


        ConvertingDocumentHolder.getInstance().setCustomerId(
        customerId.length() == 0 ? ""
                : customerId.substring(0, customerId.length() - 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_document_filter,
                container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // After recreation the setter is not called again, so filterType is read back from the
        // saved state. It must be non-null by the switch below, because switching on a null String
        // throws.
        if (filterType == null && savedInstanceState != null) {
            filterType = savedInstanceState.getString("filterType");
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_field.setLayoutManager(layoutManager);

        rootView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // The selection is saved first, because the label string sent to filterListener is read
        // back from ConvertingDocumentHolder.
        tv_ok.setOnClickListener(v -> {
            collectSelection();
            filterListener.onFilterSelected(ConvertingDocumentHolder.getInstance().getCustomerName(), filterType);
            dismiss();
        });

        switch (filterType) {
            case "account_payer":
                tv_Title.setText("Счёт плательщика");
                tv_ok.setVisibility(View.GONE);
                break;
            case "account_receiver":
                tv_Title.setText("Счёт получателя");
                tv_ok.setVisibility(View.GONE);
                break;
            case "states":
                tv_Title.setText("Состояние");
                documentStates = ConvertingDocumentHolder.getInstance().getStates();
                break;


            default:
                break;
        }

        // The adapter gets this fragment as its listener, which lets a choice made in the list go
        // through onFilterSelected.
        RvDocumentsConvertingFilterListAdapter adapter = new RvDocumentsConvertingFilterListAdapter(this,
                filterType);
        rv_field.setAdapter(adapter);
        return rootView;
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
     * Forwards a list choice to filterListener unchanged, then closes. filterListener must be set
     * before any choice or OK tap.
     */
    @Override
    public void onFilterSelected(String value, String filterType) {
        filterListener.onFilterSelected(value, filterType);
        dismiss();
    }


    public void setFilterListener(DocumentFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setFilterType(String value) {
        this.filterType = value;
    }
}
