/*
 * Assigns three input views of DialogCardBlockedFragment and routes btnSave clicks to its
 * clickSave. unbind() nulls those fields and removes the click listener.
 */
package view.fragment.products;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import infinit.vtb.R;

import view.custom.EditTextWrapper;

public class DialogCardBlockedFragment_ViewBinding implements Unbinder {
  private DialogCardBlockedFragment target;

  /**
   * Kept so unbind() can detach the click listener from the same view.
   */
  private View btnSaveView;

  public DialogCardBlockedFragment_ViewBinding(final DialogCardBlockedFragment target, View source) {
    this.target = target;

    View view;
    target.etWrapperReason = Utils.findRequiredViewAsType(source, R.id.etWrapperReason, "field 'etWrapperReason'", EditTextWrapper.class);
    target.etWrapperCardNum = Utils.findRequiredViewAsType(source, R.id.etWrapperCardNum, "field 'etWrapperCardNum'", EditTextWrapper.class);
    target.switchedBlocked = Utils.findRequiredViewAsType(source, R.id.switchedBlocked, "field 'switchedBlocked'", Switch.class);
    // findRequiredView checks only that the view exists, not its class, because the view is used
    // just for its click listener. The quoted text names the target method in any error.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'clickSave'");
    btnSaveView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls clickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the final constructor parameter, so it stays set after unbind clears the
        // field. Removing the listener in unbind is what stops these calls.
        target.clickSave(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogCardBlockedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWrapperReason = null;
    target.etWrapperCardNum = null;
    target.switchedBlocked = null;

    // Detaches the listener from the same view it was set on, so later clicks no longer reach the
    // released fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
