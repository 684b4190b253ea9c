/*
 * Binds the departments screen's views for DepartmentsTabsFragment through the AndroidAnnotations
 * view-change notifier. onCreate registers this fragment with its own notifier. onCreateView
 * inflates fragment_departments unless the superclass already returned a view. onViewCreated fires
 * the notifier, so onViewChanged finds each view by id through rootView and then calls setupViews.
 * onDestroyView drops rootView and every view field, so later callbacks see null instead of
 * detached views.
 */
package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import infinit.vtb.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Экран отделений (содержит 2 таба)
 */
public final class DepartmentsFragment extends DepartmentsTabsFragment implements HasViews, OnViewChangedListener {
  private final Map<String, Boolean> _eventMap = new HashMap<>();

  private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

  private View rootView;

  private void registerEvents(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The value returned by the swap is restored after super.onCreate. Registration sits between the
    // two.
    final OnViewChangedNotifier oldEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
    registerEvents(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(oldEventBus);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Yields null before onCreateView sets rootView and after onDestroyView clears it, so any
    // lookup in that window returns a null view.
    return rootView == null
      ? null
      : (T)rootView.findViewById(id);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_departments, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Nulling these fields lets the null checks in DepartmentsTabsFragment's async callbacks
    // detect that the view is gone, such as the tabLayout check after cities load.
    this.viewPager = null;
    this.tabLayout = null;
    this.citySpinner = null;
    this.titleText = null;
    this.spinnerLayout = null;
    this.departmentButton = null;
    this.atmButton = null;
    this.allButton = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // rootView was already set in onCreateView, so the lookups triggered here find the inflated
    // views.
    eventBus.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    viewPager = finder.internalFindViewById(R.id.viewPager);
    tabLayout = finder.internalFindViewById(R.id.tabLayout);
    citySpinner = finder.internalFindViewById(R.id.spinner);
    titleText = finder.internalFindViewById(R.id.txtMailTitle);
    ImageView spinnerArrow = finder.internalFindViewById(R.id.imgSpinnerArrow);
    spinnerLayout = finder.internalFindViewById(R.id.llSpinner);
    departmentButton = finder.internalFindViewById(R.id.btnDepartment);
    atmButton = finder.internalFindViewById(R.id.btnAtm);
    allButton = finder.internalFindViewById(R.id.btnAll);

    // setupViews dereferences every field assigned above, so it has to come after all of them.
    setupViews();
  }
}
