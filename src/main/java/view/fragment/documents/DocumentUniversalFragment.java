/*
 * Supplies the views that MobileTransfersFragment works with, following the AndroidAnnotations
 * HasViews and OnViewChangedListener contracts. The superclass's view is used when it returns one;
 * otherwise fragment_document_universal is inflated. After onViewCreated the notifier calls
 * onViewChanged, which fills the tab layout, pager, title and filter button fields and then builds
 * the tabs. onDestroyView clears those fields so no view reference outlives the fragment's view.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocumentUniversalFragment extends MobileTransfersFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public DocumentUniversalFragment() {
        new HashMap<>();
    }

    private void init(Bundle savedInstanceState) {
        // Adds this fragment to the notifier made current by onCreate, so notifyViewChanged later
        // reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks through this fragment's notifier, then restore the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((contentView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView = inflater.inflate(R.layout.fragment_document_universal, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared after super.onDestroyView so the superclass can still use the views during its
        // own teardown.
        super.onDestroyView();
        contentView = null;
        tabLayout = null;
        vPager = null;
        titleView = null;
        filterButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated, since it triggers onViewChanged with this fragment as
        // the view source.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabLayout = (TabLayout) hasViews.internalFindViewById(R.id.tabLayout);
        vPager = (ViewPager) hasViews.internalFindViewById(R.id.vPager);
        titleView = (TextView) hasViews.internalFindViewById(R.id.tvTitle);
        filterButton = (ImageView) hasViews.internalFindViewById(R.id.img_filter);
        // setupTabs dereferences all four fields, so each id must exist in the inflated layout.
        setupTabs();
    }
}
