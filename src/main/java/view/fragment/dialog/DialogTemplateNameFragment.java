/*
 * Asks the user for a template name in a dialog and hands the result to a callback, which must be
 * set through setCallback before a button is pressed. Save passes non-empty text and closes the
 * dialog. Empty text keeps the dialog open and shows a toast. Both paths hide the keyboard before
 * closing.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.network2.UiHelpers;

import infinit.vtb.R;

import interfaces.ResultCallback3;

public class DialogTemplateNameFragment extends DialogFragment {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.et_field1)
    EditText et_field1;

    //Data
    Unbinder unbinder;
    /**
     * Called by both button handlers without a null check.
     */
    private ResultCallback3<String> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel passes an empty name to the callback, which saves nothing, before closing.
        cancel.setOnClickListener(v -> {
            callback.onResult("");
            UiHelpers.hideKeyboard(et_field1);
            dismiss();
        });

        save.setOnClickListener(v -> {
            String txtResultString = et_field1.getText().toString();
            // Only the exact empty string is rejected; a name of spaces passes through unchanged.
            if (txtResultString.equals("")) {
                Toast.makeText(getActivity(), "Введите имя шаблона", Toast.LENGTH_LONG).show();
            } else {
                // The keyboard is hidden while the field is still attached, before the callback
                // runs and the dialog is dismissed.
                UiHelpers.hideKeyboard(et_field1);
                callback.onResult(txtResultString);
                dismiss();
            }
        });
    }

    public void setCallback(ResultCallback3<String> callback) {
        this.callback = callback;
    }
}
