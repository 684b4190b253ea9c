/*
 * Binds the eight view fields of the payment-employees row holder to views in an inflated item
 * layout, and clears them again on unbind. The constructor fills all of the target's fields in one
 * pass, and unbind releases the holder and may run only once.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentPaymentEmployeesAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
  private RvDocumentPaymentEmployeesAdapter.AccountsListViewHolder target;

  /**
   * Each lookup uses the ID with the same name as the field. findRequiredViewAsType throws if a
   * view is absent or of the wrong class, so the row layout must contain all eight views.
   */
  public RvDocumentPaymentEmployeesAdapter$AccountsListViewHolder_ViewBinding(
      RvDocumentPaymentEmployeesAdapter.AccountsListViewHolder target, View source) {
    this.target = target;

    target.cv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.imbChange = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imbChange, "field 'imbChange'", ImageButton.class);
    target.cbChecked = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvInn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvInn, "field 'tvInn'", TextView.class);
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.etPeriod = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etPeriod, "field 'etPeriod'", EditText.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before clearing the fields means a second unbind call hits the null check
    // and throws, instead of running again.
    RvDocumentPaymentEmployeesAdapter.AccountsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.imbChange = null;
    target.cbChecked = null;
    target.tvName = null;
    target.etAmount = null;
    target.tvInn = null;
    target.tvDate = null;
    target.etPeriod = null;
  }
}
