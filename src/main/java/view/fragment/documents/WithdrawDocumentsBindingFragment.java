package view.fragment.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import infinit.vtb.R;

import java.util.HashMap;

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Binds the fragment_documents_withdraw views into the inherited fields and wires their handlers,
 * then calls initViews.
 */
public final class WithdrawDocumentsBindingFragment extends WithdrawDocumentsFragment implements a, b {

    private View rootView;

    private final t.a.a.c.c eventRegistry = new t.a.a.c.c();

    public WithdrawDocumentsBindingFragment() {
        new HashMap<>();
    }

    private void registerEvents(final Bundle savedInstanceState) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(final Bundle savedInstanceState) {
        final t.a.a.c.c previousEventsContext = t.a.a.c.c.c(eventRegistry);
        registerEvents(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousEventsContext);
    }

    @Override
    public <T extends View> T E(int id) {
        // Returns null after H2 has cleared rootView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view from super takes priority. This layout is inflated only when super returns
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_documents_withdraw, container, false);
        }
        return rootView;
    }

    @Override
    public void H2() {
        // With recyclerView null, the base class guards ignore callbacks that arrive after this
        // point.
        super.H2();
        rootView = null;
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
        eventRegistry.a(this);
    }

    @Override
    public void f0(final a finder) {
        // Every field must be assigned before the initViews call at the end, which uses them
        // without null checks.
        filterLayout = finder.E(R.id.llFilter);
        periodBlock = finder.E(R.id.llBlockPeriod);
        dateToLayout = finder.E(R.id.textInputLayoutDateTo);
        dateFromLayout = finder.E(R.id.textInputLayoutDateFrom);
        dateToInput = finder.E(R.id.tvPeriodTo);
        dateFromInput = finder.E(R.id.tvPeriodFrom);
        cancelButton = finder.E(R.id.btnFilterCancel);
        filterButton = finder.E(R.id.btnFilterIt);
        titleView = finder.E(R.id.tvLogonTitle);
        recyclerView = finder.E(R.id.rvDocs);
        typeInput = finder.E(R.id.etType);
        statesInput = finder.E(R.id.etState);
        swipeRefresh = finder.E(R.id.swipeContainer);
        scrollView = finder.E(R.id.nsv);
        filterIcon = finder.E(R.id.img_filter);
        clearDateFromIcon = finder.E(R.id.imgClearPeriodFrom);
        clearDateToIcon = finder.E(R.id.imgClearPeriodTo);
        searchInput = finder.E(R.id.etWrapperSearch);
        final RadioGroup periodOptions = finder.E(R.id.rbGroup);
        dayRadio = finder.E(R.id.rbDay);
        weekRadio = finder.E(R.id.rbWeek);
        monthRadio = finder.E(R.id.rbMonth);
        addButton = finder.E(R.id.fab);
        final CompoundButton periodToggle = finder.E(R.id.rbPeriod);
        
        // Inline binding for typeInput
        if (typeInput != null) {
            // Both fields go to getFilterData, which picks the filter key from the view id.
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
            // Checking rbPeriod shows the period block, and unchecking it hides the block.
            periodToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setPeriodBlockVisible(isChecked);
                }
            });
        }
        
        initViews();
    }
}
