/*
 * Binds each view of a meter row's holder to its layout id, and later drops those references. The
 * constructor looks up every view under the given root and casts it to the holder field's widget
 * type. unbind nulls the same fields and can run only once; a second call throws.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class RvAggregatorsMetersDynamicFieldsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null once unbind has run, and that null is how
   * a second unbind is detected.
   */
  private RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder target;

  /**
   * Every lookup is required. An id missing from source, or a view of a different class, makes the
   * lookup throw, and the quoted text names the field in the error message. Fields looked up
   * before the failing one stay set.
   */
  public RvAggregatorsMetersDynamicFieldsAdapter$ViewHolder_ViewBinding(RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.switcherPay = Utils.findRequiredViewAsType(source, R.id.switcherPay, "field 'switcherPay'", Switch.class);
    target.textInputLayoutDebt = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDebt, "field 'textInputLayoutDebt'", TextInputLayout.class);
    target.etDebt = Utils.findRequiredViewAsType(source, R.id.etDebt, "field 'etDebt'", EditText.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAmount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    // The three splitters are fetched as plain View with no cast, because the holder declares them
    // as View.
    target.splitterAmount = Utils.findRequiredView(source, R.id.splitterAmount, "field 'splitterAmount'");
    target.etChargedAmount = Utils.findRequiredViewAsType(source, R.id.etChargedAmount, "field 'etChargedAmount'", EditText.class);
    target.splitterChargedAmount = Utils.findRequiredView(source, R.id.splitterChargedAmount, "field 'splitterChargedAmount'");
    target.splitterDebt = Utils.findRequiredView(source, R.id.splitterDebt, "field 'splitterDebt'");
    target.llMetersInformation = Utils.findRequiredViewAsType(source, R.id.llMetersInformation, "field 'llMetersInformation'", LinearLayout.class);
    target.tvShowMetersData = Utils.findRequiredViewAsType(source, R.id.tvShowMetersData, "field 'tvShowMetersData'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.etCurrentData = Utils.findRequiredViewAsType(source, R.id.etCurrentData, "field 'etCurrentData'", EditText.class);
    target.etPrivData = Utils.findRequiredViewAsType(source, R.id.etPrivData, "field 'etPrivData'", EditText.class);
    target.etConsumedData = Utils.findRequiredViewAsType(source, R.id.etConsumedData, "field 'etConsumedData'", EditText.class);
    target.btnShowDetails = Utils.findRequiredViewAsType(source, R.id.btnShowDetails, "field 'btnShowDetails'", Button.class);
    target.tvCurrentUtil = Utils.findRequiredViewAsType(source, R.id.tvCurrentUtil, "field 'tvCurrentUtil'", TextView.class);
    target.tvPrivUtil = Utils.findRequiredViewAsType(source, R.id.tvPrivUtil, "field 'tvPrivUtil'", TextView.class);
    target.tvConsumedUtil = Utils.findRequiredViewAsType(source, R.id.tvConsumedUtil, "field 'tvConsumedUtil'", TextView.class);
    target.tvTariff = Utils.findRequiredViewAsType(source, R.id.tvTariff, "field 'tvTariff'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
    target.llAllData = Utils.findRequiredViewAsType(source, R.id.llAllData, "field 'llAllData'", LinearLayout.class);
    target.tvTotalCurrentAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalCurrentAmount, "field 'tvTotalCurrentAmount'", TextView.class);
    target.rvTariffDetails = Utils.findRequiredViewAsType(source, R.id.rvTariffDetails, "field 'rvTariffDetails'", RecyclerView.class);
    target.mrl = Utils.findRequiredViewAsType(source, R.id.mrl, "field 'mrl'", MaterialRippleLayout.class);
    target.cbIncludeDebt = Utils.findRequiredViewAsType(source, R.id.cbIncludeDebt, "field 'cbIncludeDebt'", CheckBox.class);
    target.textInputLayoutChargedAmount = Utils.findRequiredViewAsType(source, R.id.textInputLayoutChargedAmount, "field 'textInputLayoutChargedAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the holder's references
    // are dropped. A repeated call then finds null and throws.
    RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder no longer keeps the row's
    // views. A field added to the holder needs a matching line in both the constructor and this
    // method.
    target.switcherPay = null;
    target.textInputLayoutDebt = null;
    target.etDebt = null;
    target.textInputLayoutAmount = null;
    target.etAmount = null;
    target.splitterAmount = null;
    target.etChargedAmount = null;
    target.splitterChargedAmount = null;
    target.splitterDebt = null;
    target.llMetersInformation = null;
    target.tvShowMetersData = null;
    target.ivArrow = null;
    target.etCurrentData = null;
    target.etPrivData = null;
    target.etConsumedData = null;
    target.btnShowDetails = null;
    target.tvCurrentUtil = null;
    target.tvPrivUtil = null;
    target.tvConsumedUtil = null;
    target.tvTariff = null;
    target.llDetails = null;
    target.llAllData = null;
    target.tvTotalCurrentAmount = null;
    target.rvTariffDetails = null;
    target.mrl = null;
    target.cbIncludeDebt = null;
    target.textInputLayoutChargedAmount = null;
  }
}
