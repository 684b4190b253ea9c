/*
 * Binds the withdrawal document layout to WithdrawDocumentsFragment's view fields, attaches click
 * and check listeners, and then calls initViews. onCreate briefly makes this fragment's
 * OnViewChangedNotifier current while registering itself, so notifyViewChanged from onViewCreated
 * reaches onViewChanged once the view is inflated. onViewChanged looks up every view first and
 * calls initViews last. onDestroyView nulls rootView and the view fields, which makes the base
 * class's guarded callbacks return early after the view is gone.
 */
package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

public final class WithdrawDocumentsBindingFragment extends WithdrawDocumentsFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    /**
     * Holds the listener registered in onCreate; onViewCreated notifies it, which calls
     * onViewChanged.
     */
    private final OnViewChangedNotifier eventRegistry = new OnViewChangedNotifier();

    public WithdrawDocumentsBindingFragment() {
        new HashMap<>();
    }

    private void registerEvents(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, and restoring it after
        // super.onCreate keeps this registration confined to eventRegistry.
        final OnViewChangedNotifier previousEventsContext = OnViewChangedNotifier.replaceNotifier(eventRegistry);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousEventsContext);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null after onDestroyView has cleared rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The superclass defines no layout here, so a null result leads to inflating
        // fragment_documents_withdraw without attaching it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_documents_withdraw, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Nulling recyclerView matters beyond memory: reloadDocuments, onResult, refresh,
        // onFilterSelected and updateFabVisibility return early when it is null, so network
        // callbacks arriving after the view is destroyed are dropped.
        filterLayout = null;
        periodBlock = null;
        dateToLayout = null;
        dateFromLayout = null;
        dateToInput = null;
        dateFromInput = null;
        cancelButton = null;
        filterButton = null;
        titleView = null;
        recyclerView = null;
        typeInput = null;
        statesInput = null;
        swipeRefresh = null;
        scrollView = null;
        filterIcon = null;
        clearDateFromIcon = null;
        clearDateToIcon = null;
        searchInput = null;
        dayRadio = null;
        weekRadio = null;
        monthRadio = null;
        addButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view hierarchy exists, so every lookup below can find its view.
        eventRegistry.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Each lookup returns null if the id is absent from the inflated layout.
        filterLayout = finder.internalFindViewById(R.id.llFilter);
        periodBlock = finder.internalFindViewById(R.id.llBlockPeriod);
        dateToLayout = finder.internalFindViewById(R.id.textInputLayoutDateTo);
        dateFromLayout = finder.internalFindViewById(R.id.textInputLayoutDateFrom);
        dateToInput = finder.internalFindViewById(R.id.tvPeriodTo);
        dateFromInput = finder.internalFindViewById(R.id.tvPeriodFrom);
        cancelButton = finder.internalFindViewById(R.id.btnFilterCancel);
        filterButton = finder.internalFindViewById(R.id.btnFilterIt);
        titleView = finder.internalFindViewById(R.id.tvLogonTitle);
        recyclerView = finder.internalFindViewById(R.id.rvDocs);
        typeInput = finder.internalFindViewById(R.id.etType);
        statesInput = finder.internalFindViewById(R.id.etState);
        swipeRefresh = finder.internalFindViewById(R.id.swipeContainer);
        scrollView = finder.internalFindViewById(R.id.nsv);
        filterIcon = finder.internalFindViewById(R.id.img_filter);
        clearDateFromIcon = finder.internalFindViewById(R.id.imgClearPeriodFrom);
        clearDateToIcon = finder.internalFindViewById(R.id.imgClearPeriodTo);
        searchInput = finder.internalFindViewById(R.id.etWrapperSearch);
        final RadioGroup periodOptions = finder.internalFindViewById(R.id.rbGroup);
        dayRadio = finder.internalFindViewById(R.id.rbDay);
        weekRadio = finder.internalFindViewById(R.id.rbWeek);
        monthRadio = finder.internalFindViewById(R.id.rbMonth);
        addButton = finder.internalFindViewById(R.id.fab);
        final CompoundButton periodToggle = finder.internalFindViewById(R.id.rbPeriod);
        
        // Inline binding for typeInput
        if (typeInput != null) {
            typeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getFilterData(view);
                }
            });
        }
        
        // Inline binding for statesInput
        if (statesInput != null) {
            statesInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getFilterData(view);
                }
            });
        }
        
        // Inline binding for periodToggle
        if (periodToggle != null) {
            periodToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setPeriodBlockVisible(isChecked);
                }
            });
        }
        
        // Must come after all lookups, since initViews dereferences these fields without null
        // checks.
        initViews();
    }
}
