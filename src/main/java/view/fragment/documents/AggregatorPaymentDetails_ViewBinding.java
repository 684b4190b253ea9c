/*
 * Binds the views of the aggregator payment details screen to fields of its target and clears them
 * again, following Butter Knife's Unbinder contract. The constructor resolves forty-one views
 * under source. Most are looked up by id from the app's R class and checked against the field's
 * type. Eleven are bound as plain View: header, six spv-prefixed views, two splitters, cvNow and
 * llStandingOrder. unbind sets every field assigned in the constructor to null, in the same order.
 * An instance binds one target and can be unbound only once.
 */
package view.fragment.documents;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import view.custom.AutoCompleteWrapper;

public class AggregatorPaymentDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks this binding as already released.
   */
  private AggregatorPaymentDetails target;

  public AggregatorPaymentDetails_ViewBinding(AggregatorPaymentDetails target, View source) {
    this.target = target;

    // Only icon is resolved through the R class imported from butterknife; every other id is
    // qualified with infinit.vtb.R. The id must still exist under source, or the lookup throws an
    // IllegalStateException.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvName, "field 'tvName'", TextView.class);
    // findRequiredView returns the view without a type check, so the target fields bound this way
    // take a plain View.
    target.header = Utils.findRequiredView(source, infinit.vtb.R.id.header, "field 'header'");
    target.etAmount = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.etAmount, "field 'etAmount'", EditText.class);
    // actvAccounts and actwPeriodic are checked as view.custom.AutoCompleteWrapper; a layout that
    // declares another class under these ids fails the type check.
    target.actvAccounts = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.actvAccounts, "field 'actvAccounts'", AutoCompleteWrapper.class);
    // Four RecyclerViews are bound: base, params, charges and meters. This class sets no adapter
    // or layout manager on any of them.
    target.rvDynamicBase = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rvDynamicBase, "field 'rvDynamicBase'", RecyclerView.class);
    target.container_recyclerView = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.container_recyclerView, "field 'container_recyclerView'", LinearLayout.class);
    target.rvDynamicParams = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rvDynamicParams, "field 'rvDynamicParams'", RecyclerView.class);
    target.rvDynamicCharges = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rvDynamicCharges, "field 'rvDynamicCharges'", RecyclerView.class);
    target.rvDynamicMeters = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rvDynamicMeters, "field 'rvDynamicMeters'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.btnNext, "field 'btnNext'", Button.class);
    target.llSended = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.llSended, "field 'llSended'", LinearLayout.class);
    target.rippleBtnSign = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rippleBtnSign, "field 'rippleBtnSign'", MaterialRippleLayout.class);
    target.tvProgressMessage = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvProgressMessage, "field 'tvProgressMessage'", TextView.class);
    // The six spv-prefixed views are bound as plain View; each is named after another field here:
    // actvAccounts, BaseShower, rvDynamicParams, etAmount, rvDynamicBase and rvDynamicCharges.
    target.spvActvAccounts = Utils.findRequiredView(source, infinit.vtb.R.id.spvActvAccounts, "field 'spvActvAccounts'");
    target.spvBaseShower = Utils.findRequiredView(source, infinit.vtb.R.id.spvBaseShower, "field 'spvBaseShower'");
    target.spvRvDynamicParams = Utils.findRequiredView(source, infinit.vtb.R.id.spvRvDynamicParams, "field 'spvRvDynamicParams'");
    target.spvEtAmount = Utils.findRequiredView(source, infinit.vtb.R.id.spvEtAmount, "field 'spvEtAmount'");
    target.spvRvDynamicBase = Utils.findRequiredView(source, infinit.vtb.R.id.spvRvDynamicBase, "field 'spvRvDynamicBase'");
    target.spvRvDynamicCharges = Utils.findRequiredView(source, infinit.vtb.R.id.spvRvDynamicCharges, "field 'spvRvDynamicCharges'");
    target.llBaseShower = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.llBaseShower, "field 'llBaseShower'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.textInputLayoutAmount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    // rbGroup and its two RadioButtons are looked up separately, and this class attaches no
    // listener to any of them.
    target.rbGroup = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rbGroup, "field 'rbGroup'", RadioGroup.class);
    target.rbSaveNow = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rbSaveNow, "field 'rbSaveNow'", RadioButton.class);
    target.rbSaveLater = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.rbSaveLater, "field 'rbSaveLater'", RadioButton.class);
    target.splitter1 = Utils.findRequiredView(source, infinit.vtb.R.id.splitter1, "field 'splitter1'");
    target.splitter2 = Utils.findRequiredView(source, infinit.vtb.R.id.splitter2, "field 'splitter2'");
    target.actwPeriodic = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.actwPeriodic, "field 'actwPeriodic'", AutoCompleteWrapper.class);
    // tvPeriodFrom and tvPeriodTo are checked as EditText, so the layout must declare an EditText
    // or a subclass under these ids.
    target.tvPeriodFrom = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvPeriodFrom, "field 'tvPeriodFrom'", EditText.class);
    target.tvPeriodTo = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvPeriodTo, "field 'tvPeriodTo'", EditText.class);
    target.imgClearPeriodFrom = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.imgClearPeriodFrom, "field 'imgClearPeriodFrom'", ImageView.class);
    target.imgClearPeriodTo = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.imgClearPeriodTo, "field 'imgClearPeriodTo'", ImageView.class);
    target.cvNow = Utils.findRequiredView(source, infinit.vtb.R.id.cvNow, "field 'cvNow'");
    target.llStandingOrder = Utils.findRequiredView(source, infinit.vtb.R.id.llStandingOrder, "field 'llStandingOrder'");
    target.textInputLayoutDateFrom = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.textInputLayoutDateFrom, "field 'textInputLayoutDateFrom'", TextInputLayout.class);
    target.textInputLayoutDateTo = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.textInputLayoutDateTo, "field 'textInputLayoutDateTo'", TextInputLayout.class);
    // etwCommission is checked as EditTextWrapperText from the custom package, not as one of the
    // view.custom wrappers used for the other fields.
    target.etwCommission = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.etwCommission, "field 'etwCommission'", EditTextWrapperText.class);
    target.cvCommission = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.cvCommission, "field 'cvCommission'", CardView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, infinit.vtb.R.id.tvShow, "field 'tvShow'", TextView.class);
  }

  @Override
  public void unbind() {
    AggregatorPaymentDetails target = this.target;
    // this.target is cleared before the fields, so a second unbind throws an IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the forty-one fields is nulled so the fragment keeps no view after unbind; target
    // code that reads them later gets null.
    target.icon = null;
    target.tvTitle = null;
    target.tvName = null;
    target.header = null;
    target.etAmount = null;
    target.actvAccounts = null;
    target.rvDynamicBase = null;
    target.container_recyclerView = null;
    target.rvDynamicParams = null;
    target.rvDynamicCharges = null;
    target.rvDynamicMeters = null;
    target.btnNext = null;
    target.llSended = null;
    target.rippleBtnSign = null;
    target.tvProgressMessage = null;
    target.spvActvAccounts = null;
    target.spvBaseShower = null;
    target.spvRvDynamicParams = null;
    target.spvEtAmount = null;
    target.spvRvDynamicBase = null;
    target.spvRvDynamicCharges = null;
    target.llBaseShower = null;
    target.ivArrow = null;
    target.textInputLayoutAmount = null;
    target.rbGroup = null;
    target.rbSaveNow = null;
    target.rbSaveLater = null;
    target.splitter1 = null;
    target.splitter2 = null;
    target.actwPeriodic = null;
    target.tvPeriodFrom = null;
    target.tvPeriodTo = null;
    target.imgClearPeriodFrom = null;
    target.imgClearPeriodTo = null;
    target.cvNow = null;
    target.llStandingOrder = null;
    target.textInputLayoutDateFrom = null;
    target.textInputLayoutDateTo = null;
    target.etwCommission = null;
    target.cvCommission = null;
    target.tvShow = null;
  }
}
