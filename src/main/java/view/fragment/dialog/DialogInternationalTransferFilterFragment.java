/*
 * Offers a filter list for international transfer documents in a dialog whose title and OK button
 * depend on the filter type. Before showing the dialog, the caller sets a type and an outer
 * DocumentFilterListener. onCreateView binds the views, picks the title by type and gives a
 * RvDocumentsInternationalFilterListAdapter the dialog itself as its listener. A single pick made
 * in the adapter comes back through onFilterSelected and is forwarded to the outer listener. For
 * the "states" type, the OK button instead gathers the checked states into the shared
 * InternationalTransferData singleton and reports their labels.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentsInternationalFilterListAdapter;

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

import data_managers.InternationalTransferData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;

public class DialogInternationalTransferFilterFragment extends DialogFragment implements DocumentFilterListener {

	@BindView(R.id.tv_Title)
	TextView tv_Title;
	@BindView(R.id.tv_ok)
	TextView tv_ok;
	@BindView(R.id.rv_field)
	RecyclerView rv_field;

	Unbinder unbinder;
	private DocumentFilterListener filterListener;
	private String filterType;
	/**
	 * Stays an empty list unless filterType is "states"; with an empty list, applyFilter stores
	 * two empty strings.
	 */
	private List<DocumentStatesAll> documentStates = new ArrayList<>();

	public DialogInternationalTransferFilterFragment() {
		new ArrayList<>();
	}

	/**
	 * Joins the labels and values of checked states with commas and drops the trailing comma:
	 * checked labels "A" and "B" build "A,B," and are trimmed to "A,B", while no checked state
	 * gives "". Labels go to the singleton's document number and values to its comment.
	 */
	private void applyFilter() {
		String labels = "";
		String values = "";
		for (DocumentStatesAll state : documentStates)
			if (state.getChecked()) {
				labels += state.getLabel() + ",";
				values += state.getValue() + ",";
			}
		InternationalTransferData.getInstance().setDocumentNumber(labels.length() == 0 ? "" : labels.substring(0, labels.length() - 1));
		InternationalTransferData.getInstance().setComment(values.length() == 0 ? "" : values.substring(0, values.length() - 1));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_document_filter, container, false);

		unbinder = ButterKnife.bind(this, view);
		// The value set through setFilterType wins; the saved value is used only when the system
		// recreates the dialog without that call.
		if (filterType == null && savedInstanceState != null) {
			filterType = savedInstanceState.getString("filterType");
		}
		Window window = getDialog().getWindow();
		if (window != null)
			window.requestFeature(Window.FEATURE_NO_TITLE);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);


		rv_field.setLayoutManager(layoutManager);

		View tv_close = view.findViewById(R.id.tv_close);
		tv_close.setOnClickListener(v -> this.dismiss());

		// OK reports the joined labels read back from the singleton, so applyFilter must run
		// first.
		tv_ok.setOnClickListener(v -> {
			applyFilter();
			DocumentFilterListener listener = filterListener;
			listener.onFilterSelected(InternationalTransferData.getInstance().getDocumentNumber(), filterType);
			this.dismiss();
		});

		// filterType must be set or restored by this point, since a String switch needs a non-null
		// value. Only "states" keeps the OK button and loads the state list; the other types hide
		// it and rely on single picks through onFilterSelected.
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
				documentStates = InternationalTransferData.getInstance().getDocumentStates();
				break;
			// Any type not matched above lands here, not only a receiver-name type.
			default:
				tv_Title.setText("Имя получателя");
				tv_ok.setVisibility(View.GONE);
		}

		RvDocumentsInternationalFilterListAdapter adapter = new RvDocumentsInternationalFilterListAdapter(this, filterType);
		rv_field.setAdapter(adapter);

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

	public void setFilterListener(DocumentFilterListener filterListener) {
		this.filterListener = filterListener;
	}

	public void setFilterType(String filter) {
		this.filterType = filter;
	}

	/**
	 * Called by the adapter with the picked value; forwards it and extra unchanged, then closes
	 * the dialog.
	 */
	@Override
	public void onFilterSelected(String val, String extra) {
		filterListener.onFilterSelected(val, extra);
		this.dismiss();
	}
}
