/*
 * Declares the view fields of the card block/unblock dialog: two text inputs with their layouts, a
 * checkbox and two text actions. DialogBlockCardFragment_ViewBinding assigns every one of them and
 * clears them again.
 */
package view.fragment.dialog;

import infinit.vtb.R;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import interfaces.Refreshable;

public class DialogBlockCardFragment extends DialogFragment implements Refreshable {

    EditText
        et_card_number,
        et_block_unblock_reason;

    TextInputLayout
        textInputLayout_card_number,
        textInputLayout_block_unblock_reason;

    @BindView(R.id.cb_block_unblock)
    CheckBox
        cb_block_unblock;

    TextView
            tv_save,
            tv_cancel;
}
