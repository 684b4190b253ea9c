/*
 * Fills the name field and the cancel and save views of DialogTemplateNameFragment by id, and
 * nulls them in unbind. Each lookup throws if the id is missing or the type differs. A second
 * unbind throws.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogTemplateNameFragment_ViewBinding implements Unbinder {
  private DialogTemplateNameFragment target;

  public DialogTemplateNameFragment_ViewBinding(DialogTemplateNameFragment target, View source) {
    this.target = target;

    target.et_field1 = Utils.findRequiredViewAsType(source, R.id.et_field1, "field 'et_field1'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogTemplateNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail instead of nulling the fields twice.
    this.target = null;

    target.et_field1 = null;
    target.cancel = null;
    target.save = null;
  }
}
