package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import infinit.vtb.R;

import java.util.HashMap;
import java.util.Map;

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Экран отделений (содержит 2 таба)
 */
public final class DepartmentsFragment extends DepartmentsTabsFragment implements a, b {
  private final Map<String, Boolean> _eventMap = new HashMap<>();

  private final t.a.a.c.c eventBus = new t.a.a.c.c();

  private View rootView;

  private void registerEvents(final Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }

  @Override
  public void A2(final Bundle savedInstanceState) {
    // The value returned by the swap is restored after super.A2. Registration sits between the
    // two.
    final t.a.a.c.c oldEventBus = t.a.a.c.c.c(eventBus);
    registerEvents(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(oldEventBus);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T E(int id) {
    // Returns null before E2 and after H2.
    return rootView == null
      ? null
      : (T)rootView.findViewById(id);
  }

  @Override
  public View E2(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Uses the view from super if present. Otherwise it inflates fragment_departments without
    // attaching it.
    rootView = super.E2(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_departments, container, false);
    }
    return rootView;
  }

  @Override
  public void H2() {
    super.H2();
    rootView = null;
    this.viewPager = null;
    // tabLayout and citySpinner are nulled so the async callbacks in the superclass see null and
    // stop.
    this.tabLayout = null;
    this.citySpinner = null;
    this.titleText = null;
    this.spinnerLayout = null;
    this.departmentButton = null;
    this.atmButton = null;
    this.allButton = null;
  }

  @Override
  public void Z2(final View view, final Bundle savedInstanceState) {
    super.Z2(view, savedInstanceState);
    eventBus.a(this);
  }

  @Override
  public void f0(a finder) {
    viewPager = finder.E(R.id.viewPager);
    tabLayout = finder.E(R.id.tabLayout);
    citySpinner = finder.E(R.id.spinner);
    titleText = finder.E(R.id.txtMailTitle);
    ImageView spinnerArrow = finder.E(R.id.imgSpinnerArrow);
    spinnerLayout = finder.E(R.id.llSpinner);
    departmentButton = finder.E(R.id.btnDepartment);
    atmButton = finder.E(R.id.btnAtm);
    allButton = finder.E(R.id.btnAll);

    // setupViews dereferences every field above, so every one of them must be found first.
    setupViews();
  }
}
