package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Binds views through the t.a.a.c.c helper. f0 assigns the view fields and then calls initViews.
 */
final public class DocumentCreatorViewFragment extends DocumentCreatorFragment implements a, b {

  private final t.a.a.c.c viewBinder = new t.a.a.c.c();
  private View rootView;

  public DocumentCreatorViewFragment() {
    new HashMap<>();
  }

  private void injectViews(final Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }

  @Override public void A2(final Bundle savedInstanceState) {
    // Swaps in this fragment's binder while A2 runs and restores the previous one afterwards.
    final t.a.a.c.c old = t.a.a.c.c.c(viewBinder);
    injectViews(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(old);
  }

  @Override public <T extends View> T E(int viewId) {
    // Returns null before onCreateView or after H2, because rootView is null then.
    return rootView == null ? null : (T) rootView.findViewById(viewId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    if (rootView == null) {
      // Inflates the pager layout only when the superclass supplies no view.
      rootView = inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    return rootView;
  }

  @Override public void H2() {
    super.H2();
    // The base class checks tabLayout and viewPager for null to detect this released state.
    rootView = null;
    tabLayout = null;
    viewPager = null;
    payFab = null;
    recurrentTextView = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewBinder.a(this);
  }

  @Override public void f0(a viewFinder) {
    tabLayout = viewFinder.E(R.id.tabLayout);
    viewPager = viewFinder.E(R.id.vPager);
    payFab = viewFinder.E(R.id.fab);
    recurrentTextView = viewFinder.E(R.id.tvRecurrentTransfer);
    // initViews uses all four views, so it must come after they are assigned.
    initViews();
  }
}
