/*
 * Binds click handling for the history fragment's filter views and later removes it. The
 * constructor looks up each view by id in source, stores it and gives it a debouncing listener
 * that calls the fragment's onClickHideKeyboard. unbind must follow the constructor once at most;
 * it clears the target and every stored listener.
 */
package view.fragment.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import infinit.vtb.R;

/**
 * Wires the three type radio buttons and the filter layout to onClickHideKeyboard, so a tap on any
 * of them hides the keyboard. The views are kept so unbind() can detach their listeners.
 */
public class TabProductHistoryFragment_ViewBinding implements Unbinder {
  private TabProductHistoryFragment target;

  private View viewAllType;

  private View viewCreditType;

  private View viewDebitType;

  private View viewFilter;

  public TabProductHistoryFragment_ViewBinding(final TabProductHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names the bound method when the id is absent
    // from source, so a layout without these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.rbAllType, "method 'onClickHideKeyboard'");
    viewAllType = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHideKeyboard(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCreditType, "method 'onClickHideKeyboard'");
    viewCreditType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHideKeyboard(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDebitType, "method 'onClickHideKeyboard'");
    viewDebitType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHideKeyboard(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilter, "method 'onClickHideKeyboard'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHideKeyboard(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null; clearing target first also marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAllType.setOnClickListener(null);
    viewAllType = null;
    viewCreditType.setOnClickListener(null);
    viewCreditType = null;
    viewDebitType.setOnClickListener(null);
    viewDebitType = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
