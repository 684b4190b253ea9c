/*
 * Shows a dialog listing one kind of work-document filter and returns the user's choice through a
 * DocumentFilterListener. The filter kind must come from setFilterType, or from saved state after
 * recreation, before the view is created. It picks the title, whether OK is shown and what the
 * adapter lists. For "states" and "type", OK joins the checked entries of the list taken from
 * WorkDocumentsHolder into comma-separated labels and ids, stores them in that holder and reports
 * the labels. For the name filters OK is hidden, and a pick made in the list arrives through
 * onFilterSelected, which forwards it and closes the dialog.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentsWorkFilterListAdapter;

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

import data_managers.LocalizationData;
import data_managers.WorkDocumentsHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class DialogWorkDocumentFilterFragment extends DialogFragment implements DocumentFilterListener {

    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv_field)
    RecyclerView rv_field;

    private String filterType;
    /**
     * Receives the final result; expected to be set through setCallback before the user confirms
     * or picks an entry.
     */
    private DocumentFilterListener callback; // Интерфейс для обратного вызова
    /**
     * Replaced by the holder's list only for the matching filter kind; for other kinds the empty
     * default stays.
     */
    private List<DocumentStatesAll> states = new ArrayList<>();
    private List<DocumentTransferTypesAll> transferTypes = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_filter, container, false);

        unbinder  = ButterKnife.bind(this,view);

        // An explicitly set filter type wins; the saved value is used only when the fragment was
        // recreated without one.
        if (filterType == null && savedInstanceState != null) {
            filterType = savedInstanceState.getString("filterType");
        }

        // The no-title feature has to be requested before the dialog window receives its content.
        Window window = getDialog().getWindow();
        if (window != null)
            window.requestFeature(Window.FEATURE_NO_TITLE);

        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        tvOk.setText(localization.getMobActionUpdateDocument());
        tvClose.setText(localization.getMobileCancel());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_field.setLayoutManager(layoutManager);

        view.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });

        tvOk.setOnClickListener(v -> {
            // Labels go to the callback and ids stay in the holder: for "states" they are stored
            // as title and date, for "type" as status and comment.
            if (filterType.equals("states")) {
                applyStatesFilter();
                callback.onFilterSelected(WorkDocumentsHolder.getInstance().getTitle(), filterType);
            }else if(filterType.equals("type")){
                applyTypesFilter();
                callback.onFilterSelected(WorkDocumentsHolder.getInstance().getStatus(), filterType);
            }
            dismiss();
        });

        // Each case sets the title; the name filters hide OK because their choice is returned
        // straight from the list.
        switch (filterType) {
            case "name_payer":
                tv_Title.setText("Имя плательщика");
                tvOk.setVisibility(View.GONE);
                break;
            case "name_receicer":
                tv_Title.setText("Имя получателя");
                tvOk.setVisibility(View.GONE);
                break;
            case "states":
                tv_Title.setText("Состояние");
                states = WorkDocumentsHolder.getInstance().getStates();
                break;
            case "type":
                tv_Title.setText(localization.getMobileTypeOfDocument());
               transferTypes = WorkDocumentsHolder.getInstance().getTransferTypes();
        }

        // The adapter gets this fragment, which implements the listener, so selections it reports
        // reach onFilterSelected.
        RvDocumentsWorkFilterListAdapter adapter = new RvDocumentsWorkFilterListAdapter(this,filterType);
        rv_field.setAdapter(adapter);
        return view;
    }

    private void applyStatesFilter(){
        String title = "";
        String names = "";
        String date = "";
        for(DocumentStatesAll state : states){
            if(state.getChecked()){
                names = names + state.getLabel() + ",";
                date = date + state.getId() + ",";
            }

        }
        // The trailing comma is dropped. For example, checked labels A and B with ids 1 and 2 give
        // "A,B" and "1,2"; with nothing checked, both values become empty.
        WorkDocumentsHolder.getInstance().setTitle(names.length() == 0 ? title : names.substring(0,names.length() - 1));
        WorkDocumentsHolder.getInstance().setDate(date.length() == 0 ? title : date.substring(0,date.length() - 1));
    }

    private void applyTypesFilter(){
        String title = "";
        String names = "";
        String date = "";
        for(DocumentTransferTypesAll dto : transferTypes){
            if(dto.getChecked()){
                names = names + dto.getLabel() + ",";
                date = date + dto.getId() + ",";
            }
        }
        WorkDocumentsHolder.getInstance().setStatus(names.length() == 0 ? title : names.substring(0,names.length() - 1));
        WorkDocumentsHolder.getInstance().setComment(date.length() == 0 ? title : date.substring(0,date.length() - 1));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the filter kind across recreation, because it is set by a method and not through
        // arguments.
        outState.putString("filterType", filterType);
    }

 @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onFilterSelected(String result, String filterType) {
        // Forwards a pick made in the list to the caller and closes the dialog.
        callback.onFilterSelected(result, filterType);
        dismiss();
    }

    public void setCallback(DocumentFilterListener callback) {
        this.callback = callback;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
}
