/*
 * Supplies the view layer for an ExposeOrderFragment screen using the AndroidAnnotations HasViews
 * and OnViewChangedListener contracts. onCreateView keeps the superclass's view or inflates the
 * document_creater_pager layout. onViewCreated then fires the fragment's own notifier, and
 * onViewChanged looks up the tab layout, pager, floating button and title before handing off to
 * setupView. onDestroyView drops all of these references, so they are non-null only between view
 * creation and destruction.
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
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DocumentCreatorFragment3 extends ExposeOrderFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    public DocumentCreatorFragment3() {
        new HashMap<>();
    }

    /**
     * Registers on whichever notifier is current, which is why onCreate swaps its own notifier in
     * before calling this.
     */
    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks through this fragment's notifier, then restore the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps listeners registered afterwards, elsewhere, off
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        // Returns null before onCreateView has run and after onDestroyView, because the cached
        // root is cleared there.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if ((contentView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.document_creater_pager, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // The superclass tears down first, while the fields still hold views, and only then are
        // they cleared.
        super.onDestroyView();
        contentView = null;
        tabLayout = null;
        viewPager = null;
        fab = null;
        titleView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabLayout = (TabLayout) hasViews.internalFindViewById(R.id.tabLayout);
        viewPager = (ViewPager) hasViews.internalFindViewById(R.id.vPager);
        fab = (FloatingActionButton) hasViews.internalFindViewById(R.id.fab);
        titleView = (TextView) hasViews.internalFindViewById(R.id.tvTitle);
        setupView();
    }
}
