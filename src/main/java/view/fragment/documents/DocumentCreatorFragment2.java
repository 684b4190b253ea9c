/*
 * Shows the payment-withdraw pager screen built by DocumentWithdrawFragment. It inflates
 * document_creater_pager when the parent supplies no view. After the view exists it binds the tab
 * layout, pager, floating button and title, then calls setupViews. onDestroyView clears those
 * references again.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

public final class DocumentCreatorFragment2 extends DocumentWithdrawFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    private View rootView;

    public DocumentCreatorFragment2() {
        super();
        new HashMap<>();
    }

    /**
     * This registers the fragment with whichever notifier is installed at the moment, which
     * onCreate has just set to binder.
     */
    private void bindAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with this fragment's notifier, then restores the previous one
        OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(binder);
        bindAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        // This returns null before onCreateView sets rootView and after onDestroyView clears it.
        return view == null ? null : (T) view.findViewById(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // DocumentWithdrawFragment does not override onCreateView, so the call reaches Fragment's
        // default, and this layout is normally the one inflated.
        rootView = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        if (rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(R.layout.document_creater_pager, viewGroup, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;

        // The parent's view fields are dropped with rootView, so the fragment holds no views after
        // its view is destroyed.
        this.tabLayout = null;
        this.viewPager = null;
        this.floatingButton = null;
        this.titleView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling notifyViewChanged reaches onViewChanged below, because onCreate registered this
        // fragment with binder.
        binder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.tabLayout = (TabLayout) viewFinder.internalFindViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) viewFinder.internalFindViewById(R.id.vPager);
        this.floatingButton = (FloatingActionButton) viewFinder.internalFindViewById(R.id.fab);
        this.titleView = (TextView) viewFinder.internalFindViewById(R.id.tvTitle);
        // setupViews dereferences all four fields, so each id must exist in the inflated layout.
        setupViews();
    }
}
