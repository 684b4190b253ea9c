/*
 * Edits one payment purpose row in a dialog with a single text field. Before showing the dialog,
 * the caller passes the row and whether it is new through setPurpose, and sets the listeners. On
 * rename, a non-empty, changed text is written into the row and sent with
 * RetrofitCalls.savePurpose. The save callback reports result 0 to the purpose listener and
 * dismisses the dialog, and every dismissal, whatever its cause, notifies the dismiss listener.
 */
package view.fragment.dialog;

import adapter.directory.RvDirectoryPurposesAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.DialogCallback;
import interfaces.DismissListener;
import interfaces.ScreenView;

import models.retrofit_models.directory_payment_purpose.Row;

import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

public class DialogPurposeFragment extends DialogFragment {

    /**
     * Edited in place: updatePurposeIfChanged writes the new text into this object before it is
     * saved.
     */
    Row row;
    @BindView(R.id.textInputLayout_purpose) TextInputLayout textInputLayout_purpose;
    @BindView(R.id.et_purpose) EditText et_purpose;
    @BindView(R.id.tv_Title) TextView tv_Title;
    Unbinder unbinder;
    DialogCallback purposeListener;
    DismissListener dismissListener;
    /**
     * Passed to savePurpose together with the row.
     */
    boolean isNew;

    public DialogPurposeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_purpose_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        ScreenView screenView = (ScreenView) getActivity();
        Window window = getDialog().getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Recreated by the system without setPurpose, so there is no row to edit.
        if (row == null) {
            dismiss();
            return view;
        }

        fillFields();

        // Empty text is rejected first with a field error, before any change check or save.
        view.findViewById(R.id.tvRename).setOnClickListener(v -> {
            if (et_purpose.getText().toString().isEmpty()) {
                et_purpose.setError("Обязательное поле");
                return;
            }

            if (updatePurposeIfChanged()) {
                // The button stays disabled until savePurpose calls back, which blocks a second
                // save while one is pending; the callback re-enables it and closes the dialog.
                v.setEnabled(false);
                RetrofitCalls.savePurpose(object -> {
                    v.setEnabled(true);
                    this.finishWithResult();
                }, row, isNew);

            } else {
                ToastHelper.showToast("Ничего не изменилось");
            }
        });

        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setAdapter(RvDirectoryPurposesAdapter rvDirectoryPurposesAdapter){

    }

    public void setDismissListener(DismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    public void setPurposeListener(DialogCallback listener) {
        this.purposeListener = listener;
    }

    /**
     * Runs on every dismissal, including Cancel, a missing row and a finished save.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null){
            dismissListener.onDialogDismissed();
        }
    }

    /**
     * Result code 0 is the only one sent; purposeListener must be set before a save completes.
     */
    private void finishWithResult() {
        DialogCallback listener = this.purposeListener;
        listener.onDialogResult(0);
        this.dismiss();
    }

    public void setPurpose(Row row, boolean newPurpose) {
        isNew = newPurpose;
        this.row = row;
    }

    private void fillFields() {
        textInputLayout_purpose.setHint("Назначение");
        et_purpose.setText(row.getPurpose());
    }

    /**
     * Example: with row purpose "Rent" and field text "Rent", it returns false and leaves the row
     * alone; with "Rent 2" it stores the new text and returns true. A row whose purpose is null
     * counts as changed for any text.
     */
    private boolean updatePurposeIfChanged() {
        boolean changed;
        String purpose = et_purpose.getText().toString();
        changed = row.getPurpose() == null || !row.getPurpose().equals(purpose);
        if (changed) {
            row.setPurpose(purpose);
        }
        return changed;
    }

}
