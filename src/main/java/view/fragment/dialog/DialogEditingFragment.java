/*
 * Shows a titleless dialog with a single text field for renaming something. The factory stores the
 * starting name, the field hint and the result listener in plain fields. onCreateView inflates and
 * binds the views, and onViewCreated fills the labels from the shared localization data and wires
 * Save and Cancel. Save passes the typed text to the listener under the rules written beside it,
 * and both buttons close the dialog.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.NameChangeListener;

import models.LocalizationFromServer;

public class DialogEditingFragment extends DialogFragment {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    TextView tvCance;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.textInputLayoutName)
    TextInputLayout textInputLayoutName;
    private NameChangeListener nameChangeListener;
    private String hint;
    private String initialName;
    private Unbinder bindings;

    /**
     * Values go into instance fields rather than the fragment's arguments. An instance that the
     * system rebuilds through the no-argument constructor therefore starts with the hint and
     * initial name null as well.
     */
    public static DialogEditingFragment newInstance(String initialName, String hint, NameChangeListener nameChangeListener) {

        DialogEditingFragment fragment = new DialogEditingFragment();

        fragment.setInitialName(initialName);
        fragment.setHint(hint);
       fragment.setNameChangeListener(nameChangeListener);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor, container, false);
        bindings = ButterKnife.bind(this, view);
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here and not in onViewCreated.
        Window window = getDialog().getWindow();
        if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field. A second unbind throws IllegalStateException, so
        // it must run once per bind.
        bindings.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Labels are read from the localization singleton each time the view is created; only the
        // hint comes from the caller.
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        tvTitle.setText(localizationFromServer.getMobileCommonRenameTitle()) ;
        tvSave.setText(localizationFromServer.getMobileCommonRename());
        tvCance.setText(localizationFromServer.getMobileCancel());
        textInputLayoutName.setHint(hint);



        if (!TextUtils.isEmpty(initialName)) {
            etName.setText(initialName);
            // Places the cursor after the last character, so typing appends to the name; for
            // "Main" the selection index is 4.
            etName.setSelection(initialName.length());
        }



        // The listener is only notified when the name was empty before or has changed
        tvSave.setOnClickListener(v -> {

            String newName = etName.getText().toString();
            // With no initial name, any text is reported, even an empty one. Otherwise only text
            // that differs from the initial name is reported.
            // A dialog recreated by the system has no listener, so there is no one to report to.
            if (nameChangeListener == null) {
                dismiss();
                return;
            }
            // Worked example with initial name "Main": submitting "Main" reports nothing, while
            // "Main2" reports "Main2". With a null or empty initial name, even "" is reported.
            if (TextUtils.isEmpty(initialName)) {
                nameChangeListener.onNameChanged(newName);
            } else if (!initialName.equals(newName)) {
                nameChangeListener.onNameChanged(newName);
            }

            dismiss();
        });

        // Cancel only closes the dialog and never calls the listener.
        tvCance.setOnClickListener(v -> dismiss());
    }


    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setNameChangeListener(NameChangeListener documentFilterListener) {
        this.nameChangeListener = documentFilterListener;
    }

    public void setInitialName(String name) {
        this.initialName = name;
    }
}
