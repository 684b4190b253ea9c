/*
 * Attaches debouncing click listeners that call LoginFragment.runRates to three required views of
 * the login layout. It keeps those views so that unbind can detach the listeners; unbind may run
 * only once.
 */
package view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View saleView;

  private View buyView;

  private View currencyView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.llSale, "method 'runRates'");
    saleView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so one tap opens the
    // rates screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.runRates();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBuy, "method 'runRates'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.runRates();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurrency, "method 'runRates'");
    currencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.runRates();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each instance must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    saleView.setOnClickListener(null);
    saleView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    currencyView.setOnClickListener(null);
    currencyView = null;
  }
}
