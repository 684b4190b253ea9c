/*
 * Concrete form of the standing order editor that binds its views at runtime. onCreate registers
 * this instance with a private notifier. onCreateView falls back to inflating
 * document_creater_pager, and onViewCreated fires the notifier, so onViewChanged looks up the four
 * views and then calls initViews. onDestroyView nulls the root and the view fields, which the
 * parent's null checks depend on.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Binds views through the OnViewChangedNotifier helper. onViewChanged assigns the view fields and then calls initViews.
 */
final public class DocumentCreatorViewFragment extends DocumentCreatorFragment implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  private View rootView;

  public DocumentCreatorViewFragment() {
    new HashMap<>();
  }

  private void injectViews(final Bundle savedInstanceState) {
    // Registers with whichever notifier is current, which during onCreate is this fragment's
    // viewBinder.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    // Swaps in this fragment's binder while onCreate runs and restores the previous one afterwards.
    final OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(viewBinder);
    injectViews(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(old);
  }

  @Override public <T extends View> T internalFindViewById(int viewId) {
    // Returns null before onCreateView or after onDestroyView, because rootView is null then.
    return rootView == null ? null : (T) rootView.findViewById(viewId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The parent does not override onCreateView, so Fragment's default normally yields null and
    // the fallback below does the inflation.
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    if (rootView == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      rootView = inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After this, internalFindViewById returns null and checks such as tabLayout == null in the
    // parent see the view as destroyed.
    rootView = null;
    tabLayout = null;
    viewPager = null;
    payFab = null;
    recurrentTextView = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view hierarchy exists at this point, so the lookups in onViewChanged can find their ids.
    viewBinder.notifyViewChanged(this);
  }

  @Override public void onViewChanged(HasViews viewFinder) {
    tabLayout = viewFinder.internalFindViewById(R.id.tabLayout);
    viewPager = viewFinder.internalFindViewById(R.id.vPager);
    payFab = viewFinder.internalFindViewById(R.id.fab);
    recurrentTextView = viewFinder.internalFindViewById(R.id.tvRecurrentTransfer);
    // Runs last because initViews reads all four fields and would fail on a null view.
    initViews();
  }
}
