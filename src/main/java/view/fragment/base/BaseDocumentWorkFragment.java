/*
 * Abstract base fragment for a paged list of work documents with a collapsible filter panel for a
 * period and a document type. After the layout is inflated, onViewCreated binds the views and
 * applies localized labels. It then sets up a non-scrolling RecyclerView inside a
 * NestedScrollView, whose scroll listener asks for further pages, and finally requests the
 * available document types. Subclasses supply loadPage and loadFilteredPage, and the filterMode
 * flag chooses which of them paging and onResult call. Several callbacks return early once the
 * bound views have been cleared, so late callbacks after the view is destroyed do nothing.
 */
package view.fragment.base;

import adapter.document.RvDocumentWorkAllListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.WorkDocumentsHolder;
import data_managers.LocalizationData;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;

import infinit.vtb.R;

import interfaces.Refreshable;
import interfaces.FilterChangeListener;
import interfaces.DocumentFilterListener;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;

import view.activity.MainActivity;
import view.fragment.dialog.DialogWorkDocumentFilterFragment;

import app.network2.UiHelpers;
import app.network2.RetrofitCalls;

/**
 * Acts as the Refreshable target, as the String result callback that reloads the first page, and
 * as the listener that receives choices from the type filter dialog.
 */
public abstract class BaseDocumentWorkFragment extends Fragment implements Refreshable, ResultCallback3<String>, DocumentFilterListener
{
    @BindView(R.id.tvPeriodTo)
    public EditText tv_period_to;
    @BindView(R.id.tvPeriodFrom)
    public EditText tv_period_from;
    @BindView(R.id.textInputLayoutType)
    public TextInputLayout textInputLayoutType;
    @BindView(R.id.nsv)
    protected NestedScrollView nsv;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.textInputLayoutDateTo)
    public TextInputLayout textInputLayout_date_to;
    @BindView(R.id.btnFilterIt)
    public TextView btnFilterIt;
    @BindView(R.id.btnFilterCancel)
    public TextView btnFilterCancel;
    @BindView(R.id.textInputLayoutDateFrom)
    public TextInputLayout textInputLayout_date_from;
    @BindView(R.id.rv_docs)
    public RecyclerView rv_docs;
    @BindView(R.id.etType)
    public EditText etType;
    public Unbinder unbinder;
    @BindView(R.id.ll_full)
    public LinearLayout ll_full;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.rbGroup)
    public RadioGroup rb_group;
    @BindView(R.id.rbDay)
    public RadioButton rbDay;
    @BindView(R.id.rbWeek)
    public RadioButton rbWeek;
    @BindView(R.id.rbMonth)
    public RadioButton rbMonth;
    @BindView(R.id.rbAll)
    public RadioButton rbAll;
    @BindView(R.id.rbPeriod)
    public RadioButton rbPeriod;
    /**
     * Holds the custom date range fields and stays hidden unless the period radio button is
     * checked.
     */
    @BindView(R.id.llPeriod)
    LinearLayout ll_period;


    protected FilterChangeListener filterListener;
    /**
     * Selects the loader: when true, paging and onResult go to loadFilteredPage, otherwise to
     * loadPage. Nothing in this class sets it, so subclasses own its value.
     */
    protected boolean filterMode;
    protected RvDocumentWorkAllListAdapter documentAdapter;
    /**
     * Created in onViewCreated and attached to nsv; it supplies the page index passed to
     * onLoadMore.
     */
    protected EndlessNestedScrollListener pagingListener;
    /**
     * Start values for the two date pickers; both hold the moment the fragment instance was
     * created until onViewCreated moves the from-date back.
     */
    Calendar dateToCalendar = Calendar.getInstance();
    Calendar dateFromCalendar = Calendar.getInstance();

    /**
     * Requests only the document_type filter data; the callback stores the returned document types
     * in the shared WorkDocumentsHolder.
     */
    private void loadFilterOptions()
    {
        List<String> filterTypes = new ArrayList<>();
        filterTypes.add("document_type");
        RetrofitCalls.loadFilterDataByType(d -> WorkDocumentsHolder.getInstance().setTransferTypes(d.getDocumentType()), filterTypes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_work_document_list, container, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Sets every bound field to null; the guards that test textInputLayout_date_to rely on
        // this to detect a destroyed view.
        unbinder.unbind();
    }

    /**
     * Loads the given page of the unfiltered list; callers pass 0 to start from the first page.
     */
    public abstract void loadPage(int page);

    public void reloadFilters()
    {
        // Skips the request when detached or after the views were unbound, so no loading indicator
        // is shown for a view that is gone.
        if (getActivity() == null || textInputLayout_date_to == null) return;
        AppContextHolder.getInstance().getCallback().showLoading();
        loadFilterOptions();
    }

    @Override
    public void onResult(String text)
    {
        // Any string result reloads from page 0 in the current mode; the text itself is ignored.
        if (getActivity() == null || textInputLayout_date_to == null) return;
        if (filterMode)
            loadFilteredPage(0);
        else
            loadPage(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every line below dereferences bound views and would
        // throw on null fields.
        unbinder = ButterKnife.bind(this, view);

        // The from-date picker starts three months before the current time, while the to-date
        // picker stays at the current time.
        dateFromCalendar.add(Calendar.MONTH, -3);
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        rbAll.setText(localization.getMobileCommonAll());
        rbDay.setText(localization.getMobileCommonForToday());
        rbWeek.setText(localization.getMobileCommonPerWeek());
        rbPeriod.setText(localization.getMobileCommonPeriod());
        rbMonth.setText(localization.getMobileCommonPerMonth());
        btnFilterIt.setText(localization.getMobileCommonApply());
        btnFilterCancel.setText(localization.getMobileCancel());
        textInputLayoutType.setHint(localization.getMobileType());
        textInputLayout_date_from.setHint(localization.getMobileCommonDateFrom());
        textInputLayout_date_to.setHint(localization.getMobileCommonDateTo());
        ll_period.setVisibility(View.GONE);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Vertical scrolling is turned off so the outer NestedScrollView does the scrolling, and
        // paging is driven by nsv's scroll events.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        rv_docs.setLayoutManager(layoutManager);
        rv_docs.addItemDecoration(new DividerItemDecoration(rv_docs.getContext(), layoutManager.getOrientation()));
        // Paging follows the same filterMode switch as onResult, so a scroll-triggered page uses
        // the same loader as the first page.
        pagingListener = new EndlessNestedScrollListener(rv_docs)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                if (filterMode)
                    loadFilteredPage(page);
                else
                    loadPage(page);
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                // Forwards the new and previous vertical offsets to the onScrolled hook after the
                // base listener's own handling.
                BaseDocumentWorkFragment.this.onScrolled(scrollY, oldScrollY);
            }
        };
        nsv.setOnScrollChangeListener(pagingListener);
        // Returning true consumes every touch, so the field does not take focus or bring up the
        // keyboard. The picker opens on ACTION_DOWN only, so one tap opens it once rather than
        // again on move or up events.
        tv_period_to.setOnTouchListener((v, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                UiHelpers.showDatePicker("To", tv_period_to, dateToCalendar, false);
            return true;
        });
        tv_period_from.setOnTouchListener((v, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                UiHelpers.showDatePicker("From", tv_period_from, dateFromCalendar, false);
            return true;
        });
        // Any change in the group re-evaluates visibility from rbPeriod, so the date fields appear
        // only while the period option is checked.
        rb_group.setOnCheckedChangeListener((radioGroup, i) ->
        {
            ll_period.setVisibility(rbPeriod.isChecked() ? View.VISIBLE : View.GONE);
        });
        // Runs last so the loading indicator and the filter request start only after all views are
        // configured.
        reloadFilters();
    }


    /**
     * Empty scroll hook called with the current and previous vertical offsets; subclasses override
     * it to react to scrolling.
     */
    protected void onScrolled(int scrollX, int scrollY)
    {
    }

    public boolean isFilterMode()
    {
        return filterMode;
    }

    @Override
    public void onFilterSelected(String type, String key)
    {
        if (getActivity() == null || textInputLayout_date_to == null) return;
        // key must not be null. Only the "type" key is handled, and its value is shown in etType;
        // any other key is ignored.
        if (key.equals("type")) etType.setText(type);
    }

    /**
     * Loads the given page using the filter values; paging and onResult choose it while filterMode
     * is true.
     */
    public abstract void loadFilteredPage(int page);

    @OnClick({R.id.etType})
    public void getFilterData(View view)
    {
        DialogWorkDocumentFilterFragment fragment = new DialogWorkDocumentFilterFragment();
        if (view.getId() == R.id.etType) fragment.setFilterType("type");
        fragment.setCallback(this);
        // The cast assumes the activity exposed by AppContextHolder's callback is a MainActivity;
        // any other activity type throws ClassCastException.
        MainActivity activity = (MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext();
        fragment.show(activity.getSupportFragmentManager(), "");
    }

    public void stopRefreshing()
    {
        // The guards make this a no-op once the view is gone, and the spinner is stopped only when
        // it is running.
        if (getActivity() == null || textInputLayout_date_to == null) return;
        if (swipeContainer != null)
        {
            if (swipeContainer.isRefreshing()) swipeContainer.setRefreshing(false);
        }
    }

    public void setFilterVisible(boolean visible)
    {
        ll_filter.setVisibility(visible ? View.VISIBLE : View.GONE);
        UiHelpers.hideKeyboard(ll_filter);
        // Showing the panel scrolls the outer view back to its top, while hiding it leaves the
        // scroll position as it is. The keyboard is hidden in both cases.
        if (visible) nsv.smoothScrollTo(0, 0);
    }

    public void setFilterListener(FilterChangeListener listener)
    {
        this.filterListener = listener;
    }
}
