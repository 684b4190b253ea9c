/*
 * Binds the eleven view fields of DialogStandingOrderFragment by id. It gives the send view and
 * the close view a debounced click listener each, and both call the target's onClick. Those two
 * views are kept so that unbind can detach their listeners after nulling the fields. Unbind may
 * run only once.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

public class DialogStandingOrderFragment_ViewBinding implements Unbinder {
  private DialogStandingOrderFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment itself has no field for this view.
   */
  private View viewSend;

  private View viewClose;

  public DialogStandingOrderFragment_ViewBinding(final DialogStandingOrderFragment target, View source) {
    this.target = target;

    // Reused local for the two click views, which have no matching field on the target.
    View view;
    target.acWrapperStandingType = Utils.findRequiredViewAsType(source, R.id.acWrapperStandingType, "field 'acWrapperStandingType'", AutoCompleteWrapper.class);
    target.etWrapperPeriodFrom = Utils.findRequiredViewAsType(source, R.id.etWrapperPeriodFrom, "field 'etWrapperPeriodFrom'", EditTextWrapper.class);
    target.etWrapperPeriodTo = Utils.findRequiredViewAsType(source, R.id.etWrapperPeriodTo, "field 'etWrapperPeriodTo'", EditTextWrapper.class);
    target.imgClearPeriodFrom = Utils.findRequiredViewAsType(source, R.id.imgClearPeriodFrom, "field 'imgClearPeriodFrom'", ImageView.class);
    target.imgClearPeriodTo = Utils.findRequiredViewAsType(source, R.id.imgClearPeriodTo, "field 'imgClearPeriodTo'", ImageView.class);
    target.etWrapperPeriodicity = Utils.findRequiredViewAsType(source, R.id.etWrapperPeriodicity, "field 'etWrapperPeriodicity'", EditTextWrapper.class);
    target.switcherPeriod = Utils.findRequiredViewAsType(source, R.id.switcherPeriod, "field 'switcherPeriod'", Switch.class);
    target.llPeriodToBlock = Utils.findRequiredViewAsType(source, R.id.llPeriodToBlock, "field 'llPeriodToBlock'", LinearLayout.class);
    target.llPeriodTo = Utils.findRequiredViewAsType(source, R.id.llPeriodTo, "field 'llPeriodTo'", LinearLayout.class);
    target.llSwitchedBlock = Utils.findRequiredViewAsType(source, R.id.llSwitchedBlock, "field 'llSwitchedBlock'", LinearLayout.class);
    target.llPeriodicity = Utils.findRequiredViewAsType(source, R.id.llPeriodicity, "field 'llPeriodicity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
    viewSend = view;
    // ButterKnife's debouncing listener suppresses clicks arriving in quick succession, so a
    // double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogStandingOrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWrapperStandingType = null;
    target.etWrapperPeriodFrom = null;
    target.etWrapperPeriodTo = null;
    target.imgClearPeriodFrom = null;
    target.imgClearPeriodTo = null;
    target.etWrapperPeriodicity = null;
    target.switcherPeriod = null;
    target.llPeriodToBlock = null;
    target.llPeriodTo = null;
    target.llSwitchedBlock = null;
    target.llPeriodicity = null;

    // The anonymous listeners hold the target, so detaching them keeps the views from retaining
    // the fragment after unbind.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
