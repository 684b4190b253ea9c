/*
 * Shows a document's revision history in a dialog. onCreateView starts two requests: one for the
 * table mapping state codes to labels, and one for the history of documentId. Each reply calls
 * onLoadPartDone. When both have arrived, in either order, the rows' state codes are replaced with
 * labels and the list is sized and filled. documentId has to be set before the view is created,
 * because the history request is made there.
 */
package view.fragment.dialog;

import adapter.document.RvDocumentHistoryAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.ScreenView;

import java.util.HashMap;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.document_history.DocumentHistory;
import models.retrofit_models.documents.document_history.DocumentState;
import models.retrofit_models.documents.document_history.Row;

import app.network2.ViewUtils;
import app.network2.RetrofitCalls;

public class DocumentHistoryDialogFragment extends DialogFragment {

  TextView titleText;
  TextView cancelText;
  RecyclerView historyList;
  TextView emptyLabel;

  LinearLayoutManager layoutManager;
  DocumentHistory history;

  String documentId;
  /**
   * Maps a state code to its display label; filled by the states request.
   */
  HashMap<String, String> stateLabels = new HashMap<>();

  /**
   * Counts finished requests; processing starts when it reaches 2.
   */
  int pendingLoads = 0;

  private void updateListHeight() {
    // Skips the update if the fragment has left its activity or the list view was never found.
    if (getActivity() == null) return;

    if (historyList == null) return;

    List<Row> rows = history.getRows();
    // The height steps with the row count: none gives 50dp plus the empty label, one gives 110dp,
    // two 220dp, three 320dp, and four or more 400dp.
    if (rows.isEmpty()) {
      emptyLabel.setVisibility(View.VISIBLE);
      historyList.getLayoutParams().height = ViewUtils.dpToPxSystem(50);
    }
    else if(rows.size() == 1){
      historyList.getLayoutParams().height = ViewUtils.dpToPxSystem(110);
    }
    else if(rows.size() == 2){
      historyList.getLayoutParams().height = ViewUtils.dpToPxSystem(220);
    }
    else if(rows.size() == 3){
      historyList.getLayoutParams().height = ViewUtils.dpToPxSystem(320);
    }
    else {
      historyList.getLayoutParams().height = ViewUtils.dpToPxSystem(400);
    }
    layoutManager.requestLayout();
    // The first call creates the adapter; later calls reuse it with the new rows.
    if (historyList.getAdapter() == null) {
      RvDocumentHistoryAdapter adapter = new RvDocumentHistoryAdapter(rows);
      historyList.setAdapter(adapter);
    }
    else {
      RvDocumentHistoryAdapter adapter = (RvDocumentHistoryAdapter) historyList.getAdapter();
      adapter.replaceRows(rows);
    }


  }

  private void loadRemoteData() {

    RetrofitCalls.getStatesForHistory((states) -> {
      for (DocumentState docState : states) {
        stateLabels.put(docState.getCode(), docState.getLabel());
      }
      onLoadPartDone();
    });

    // Runs alongside the states request; neither waits for the other.
    RetrofitCalls.loadDocumentHistory(documentId, (loadedHistory) -> {
      history = loadedHistory;
      onLoadPartDone();
    });
  }

  /**
   * Must run only after both replies, since it needs the history and the full label table.
   */
  private void applyStateLabels() {
    for (Row row : history.getRows()) {
      String fromState = stateLabels.get(row.getFromState());
      String toState = stateLabels.get(row.getToState());
      // Codes missing from the table become empty strings, not the raw code.
      if (fromState == null) fromState = "";
      row.setFromState(fromState);
      if (toState == null) toState = "";
      row.setToState(toState);
    }
    updateListHeight();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Hides the first item of the menu, if the menu has any, when options menus are built.
    if (menu.size() != 0)
      menu.getItem(0).setVisible(false);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Window window = getDialog().getWindow();
    if (window != null)
      window.requestFeature(Window.FEATURE_NO_TITLE);
    View result = inflater.inflate(R.layout.fragment_doc_history, container, false);

    LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
    ScreenView progressHost = (ScreenView) getActivity();

    cancelText = result.findViewById(R.id.tvСancel);
    emptyLabel = result.findViewById(R.id.tvEmptyLabel);
    historyList = result.findViewById(R.id.rv_universal);
    titleText = result.findViewById(R.id.tv_title);

    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    historyList.setLayoutManager(layoutManager);
    historyList.setNestedScrollingEnabled(false);

    titleText.setText(localization.getMobileDocumentRevisionHistory());
    emptyLabel.setText(localization.getMobileEmtpyHistory());
    cancelText.setText(localization.getMobileCommonClose());

    // Opts in to options-menu callbacks so onCreateOptionsMenu runs.
    setHasOptionsMenu(true);
    loadRemoteData();

    cancelText.setOnClickListener(v -> dismiss());

    return result;
  }

  public void onLoadPartDone() {
    pendingLoads++;
    // Exactly two parts are expected; the second arrival triggers the label mapping.
    if (pendingLoads == 2) {
      applyStateLabels();
    }
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }
}
