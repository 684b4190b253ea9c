/*
 * Binds the views of DialogBlockCardFragment and later clears them. The constructor looks up each
 * view in the inflated source and writes it into the fragment's package-private fields, and unbind
 * sets those fields back to null. The binding keeps the fragment in target only until the first
 * unbind.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogBlockCardFragment_ViewBinding implements Unbinder {
  private DialogBlockCardFragment target;

  /**
   * Every lookup is required: the id must exist under source with the stated type, or the lookup
   * throws. The quoted field name only identifies which lookup failed.
   */
  public DialogBlockCardFragment_ViewBinding(DialogBlockCardFragment target, View source) {
    this.target = target;

    target.textInputLayout_card_number = Utils.findRequiredViewAsType(source, R.id.textInputLayout_card_number, "field 'textInputLayout_card_number'", TextInputLayout.class);
    target.et_card_number = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_number'", EditText.class);
    target.cb_block_unblock = Utils.findRequiredViewAsType(source, R.id.cb_block_unblock, "field 'cb_block_unblock'", CheckBox.class);
    target.textInputLayout_block_unblock_reason = Utils.findRequiredViewAsType(source, R.id.textInputLayout_block_unblock_reason, "field 'textInputLayout_block_unblock_reason'", TextInputLayout.class);
    target.et_block_unblock_reason = Utils.findRequiredViewAsType(source, R.id.et_block_unblock_reason, "field 'et_block_unblock_reason'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tvСancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogBlockCardFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout_card_number = null;
    target.et_card_number = null;
    target.cb_block_unblock = null;
    target.textInputLayout_block_unblock_reason = null;
    target.et_block_unblock_reason = null;
    target.tv_save = null;
    target.tv_cancel = null;
  }
}
