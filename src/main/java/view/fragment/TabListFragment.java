package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Таб 'Список' на экране отделений
 */
public final class TabListFragment extends DepartmentListFragment implements HasViews, OnViewChangedListener {
  private final Map<String, Boolean> _eventMap = new HashMap<>();

  private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

  private View rootView;

  /**
   * Registration has to happen after the swap in onCreate and before super.onCreate.
   */
  private void registerEvents(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The value returned by the swap is put back after super.onCreate, so it is only in effect during
    // that call.
    final OnViewChangedNotifier oldEventBus = OnViewChangedNotifier.replaceNotifier(eventBus);
    registerEvents(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(oldEventBus);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView runs and after onDestroyView clears rootView.
    return rootView == null
      ? null
      : (T)rootView.findViewById(id);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Uses the view from super if there is one. Otherwise it inflates fragment_tab_list without
    // attaching it, since the container attaches it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_tab_list, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view fields makes a late filterServicePoints call return early instead of
    // touching views that are gone.
    rootView = null;
    this.recyclerView = null;
    this.progressBar = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    eventBus.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    recyclerView = finder.internalFindViewById(R.id.rv_container);
    progressBar = finder.internalFindViewById(R.id.progress_bar);
    // Must run after recyclerView is assigned, because it sets the layout manager on it.
    setupRecyclerView();
  }
}
