/*
 * Filter dialog for exposed orders that stores the chosen document states in PaymentOrderData and
 * reports them. It builds on DialogFilterFragment's views, filter text and result listener.
 * payerMode decides which PaymentOrderData fields receive the selection and is also handed to the
 * list adapter.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentExposeOrderFilterListAdapter;

import android.os.Bundle;
import android.view.View;

import data_managers.PaymentOrderData;

import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;

public class ExposeOrderFilterDialogFragment extends DialogFilterFragment {

  private boolean payerMode;

  private List<DocumentStatesAll> states;

  /**
   * Joins checked labels and ids with commas, minus the trailing one. In payer mode, labels go to
   * number and ids to date; otherwise they go to status and remark. For example, checked labels X
   * and Y with ids 3 and 4 give "X,Y" and "3,4"; with none checked, both are empty.
   */
  private void saveSelection() {
    String value = "";
    String reprValue = "";
    String labelValue = "";
    for (DocumentStatesAll state : states) {
      if (state.getChecked()) {
        reprValue = reprValue + state.getLabel() + ",";
        labelValue = labelValue + state.getId() + ",";
      }
    }
    if (payerMode) {
      PaymentOrderData.getInstance().setNumber(reprValue.length() == 0 ? value : reprValue.substring(0, reprValue.length() - 1));
      PaymentOrderData.getInstance().setDate(labelValue.length() == 0 ? value : labelValue.substring(0, labelValue.length() - 1));
    }
    else {
      PaymentOrderData.getInstance().setStatus(reprValue.length() == 0 ? value : reprValue.substring(0, reprValue.length() - 1));
      PaymentOrderData.getInstance().setRemark(labelValue.length() == 0 ? value : labelValue.substring(0, labelValue.length() - 1));
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only the "states" filter saves and reports from OK; other kinds just close.
    tv_ok.setOnClickListener(v -> {
      if (filterText.equals("states")) {
        saveSelection();
        if (payerMode)
          resultListener.onFilterSelected(PaymentOrderData.getInstance().getNumber(), filterText);
        else
          resultListener.onFilterSelected(PaymentOrderData.getInstance().getStatus(), filterText);
      }

      dismiss();
    });

    // Account and name filters hide OK, leaving the choice to the list.
    switch (filterText) {
      case "states":
        tv_Title.setText("Состояние");
        states = PaymentOrderData.getInstance().getDocumentStates();
        break;
      case "account_payer":
        tv_Title.setText("Счет плательщика");
        tv_ok.setVisibility(View.GONE);
        break;
      case "account_receiver":
        tv_Title.setText("Счет");
        tv_ok.setVisibility(View.GONE);
        break;
      case "name_payer":
        tv_Title.setText("Имя плательщика");
        tv_ok.setVisibility(View.GONE);
        break;
    }

    RvDocumentExposeOrderFilterListAdapter adapter = new RvDocumentExposeOrderFilterListAdapter(this, filterText, payerMode);
    rv_field.setAdapter(adapter);
  }

  /**
   * Must be called before the view is created, since the adapter receives the value then.
   */
  public void setPayerMode(boolean isPayer) {
    this.payerMode = isPayer;
  }
}
