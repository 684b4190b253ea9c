/*
 * Shows payment-service categories and the services inside a chosen category in one RecyclerView,
 * with a search box, a back row and paging. On creation it loads the category list once and caches
 * it in initialList. Selecting a category through onAggregatorSelected flips showCategories and
 * loads either favourites or that category's services. Results arrive through the OnListListener
 * callbacks (showServices, addRows, loading and error hooks). Every list switch builds a new
 * adapter rather than updating the old one. The back row and resetToDefault rebuild the category
 * view from the cached initialList without a network call.
 */
package view.fragment.documents.tab_documents;

import adapter.aggregator.RvAggregatorCategoryAdapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.LocalizationData;

import global.AppContextHolder;
import global.PopupMenuHelper;
import global.SimpleTextWatcher;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import infinit.vtb.R;

import interfaces.AggregatorSelectListener;
import interfaces.OnItemClickListener;
import interfaces.OnListListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import models.retrofit_models.___global.Account;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.TSPList;

import view.fragment.documents.AggregatorPaymentDetails;

public class TabAggregatorCategoryFragment extends Fragment implements OnItemClickListener, AggregatorSelectListener, OnListListener {
    /**
     * Read from the "prefilledAccount" fragment argument and passed into every adapter this
     * fragment creates.
     */
    private Account prefilledAccount;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.textInputLayoutSearch)
    TextInputLayout textInputLayoutSearch;
    @BindView(R.id.paginationProgressBar)
    ConstraintLayout paginationProgressBar;

    /**
     * Replaced on each list switch, so addRows appends pages to whichever adapter was set last.
     */
    private RvAggregatorCategoryAdapter adapter;
    /**
     * True while categories are shown; onAggregatorSelected flips it and resetToDefault sets it
     * back to true, and onCreateView uses it to decide which list to load.
     */
    private boolean showCategories = true;
    private String categoryId = "";
    /**
     * "all" makes the search box visible and enables local filtering; "favorites" loads favourites
     * instead of category services; resetToDefault sets it to "".
     */
    private String categoryType = "";

    /**
     * Category list from the first load, reused whenever the view returns to categories.
     */
    TSPList initialList = new TSPList();

    /**
     * Source for local search filtering, which runs only when its rows are non-null and non-empty.
     */
    TSPList allRows = new TSPList();


    /**
     * On each edit, first filters locally (only for category type "all" while services are shown),
     * then sends the text to the server as a name search.
     */
    private SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            if (!categoryType.isEmpty() && categoryType.equals("all")) {
                if (!showCategories) {
                    if (allRows.getRows() != null && !allRows.getRows().isEmpty()) {

                        List<TSPBaseModel> rows = allRows.getRows();
                        List<TSPBaseModel> subRows = new ArrayList<>();

                        for (TSPBaseModel model : rows) {
                            if (model.getName() != null) {
                                // Case-insensitive substring match, e.g. typing "tele" keeps a row
                                // named "Telecom". Each match re-fills the adapter with the
                                // matches so far, so if nothing matches the adapter keeps its
                                // previous items.
                                if (model.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    subRows.add(model);
                                    adapter.replaceItems(subRows);
                                }
                            }
                        }
                    }
                }
            }

            // Turns a literal backslash-n sequence into "<br />" and trims, so input of only
            // spaces yields "" and sends no request; this also makes clearing the field on the
            // back row a no-op here.
            String toSearch = s.toString().replace("\\n", "<br />").trim();
            if (toSearch.isEmpty()) return;

            // State is reset before every fresh search, just as before category loads and in
            // resetToDefault.
            RetrofitCalls.resetState();
            RetrofitCalls.loadTspServicesByName(toSearch, TabAggregatorCategoryFragment.this);
        }
    };
    private Timer timer = new Timer();

    public TabAggregatorCategoryFragment() {
    }

    /**
     * The search card is visible only for type "all". Favourites are built inline in the callback;
     * other types are requested by categoryId with this fragment as listener, and their rows come
     * back through showServices.
     */
    private void showCategory(String categoryId, String categoryType) {
        if (categoryType == null || !categoryType.equals("all")) {
            cvSearch.setVisibility(View.GONE);
        } else {
            cvSearch.setVisibility(View.VISIBLE);
        }
        if (categoryType.equals("favorites")) {
            RetrofitCalls.loadFavourites(tspBaseModels -> {
                adapter = new RvAggregatorCategoryAdapter(tspBaseModels, this, false, prefilledAccount, getActivity());
                // Reads the field, which onAggregatorSelected has already set to the same value as
                // the parameter before this runs.
                adapter.setFavourite("favorites".equals(this.categoryType));
                adapter.setItemListener(this);
                rv.setAdapter(adapter);
                rl.setVisibility(View.VISIBLE);
            });
        } else {
            RetrofitCalls.loadTspServicesByCategory(categoryId, this);
        }
    }

    private void loadMore() {
        RetrofitCalls.nextPage(this);
    }

    /**
     * Views are bound before use, state is reset before any load, and prefilledAccount is read
     * before any adapter is built. When the view is recreated, showCategories picks between
     * reloading categories and reloading the current category from the retained fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aggregator_category, container, false);
        ButterKnife.bind(this, view);

        textInputLayoutSearch.setHint(LocalizationData.getInstance().getLocalization().getMobileSearchByServices());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        rl.setOnClickListener(view1 -> {
            resetToDefault();
            etSearch.setText("");
        });

        RetrofitCalls.resetState();

        rl.setVisibility(View.GONE);

        tvName.setText(LocalizationData.getInstance().getLocalization().getMobileBackToCategories());
        tvName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/VTB65.otf"));

        if (getArguments() != null) {
            Account tmpAcc = (Account) getArguments().getSerializable("prefilledAccount");
            this.prefilledAccount = tmpAcc;
        }

        if (showCategories) {
            cvSearch.setVisibility(View.VISIBLE);

            RetrofitCalls.getTspCategories(tspList -> {
                // The response can arrive after the view is gone or the fragment is detached;
                // building an adapter then would touch dead views.
                if (rv == null || getActivity() == null) {
                    return;
                }
                initialList = tspList;
                adapter = new RvAggregatorCategoryAdapter(tspList, this, showCategories, prefilledAccount, getActivity());
                rv.setAdapter(adapter);
            });
        } else {
            showCategory(categoryId, categoryType);
        }

        // Attached only after setup, so setting up the UI does not fire a search.
        etSearch.addTextChangedListener(searchWatcher);

        progressBar.setVisibility(View.GONE);
        AppContextHolder.getInstance().getCallback().hideProgress();
        return view;
    }

    /**
     * Hides the keyboard only while an activity and the bound search field still exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        if (getActivity() == null || etSearch == null) {
            return;
        }
        hideKeyboard(getActivity());
    }

    @Override
    public void showNextPageLoading() {
        paginationProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNextPageLoading() {
        paginationProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shows a loaded services page as a new list; showing rl lets the user go back to categories.
     */
    @Override
    public void showServices(TSPList list) {
        adapter = new RvAggregatorCategoryAdapter(list, this, false, prefilledAccount, getActivity());
        rv.setAdapter(adapter);
        rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // request the next page once the end of a full page is reached
                int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Fires when the last item is visible and at least 20 rows are loaded, e.g. 6
                // visible from position 14 out of 20 gives 20 >= 20, so the next page is
                // requested. A list under 20 rows never pages, and an empty list gives position -1
                // and is skipped.
                if (visibleItemCount + firstVisibleItemPosition + 0 >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (20 <= totalItemCount) {
                        loadMore();
                    }
                }
            }
        });
    }

    /**
     * Returns to the cached categories. Clearing categoryType stops the search watcher's local
     * filtering, and the search card is shown again.
     */
    void resetToDefault() {
        if (rv == null || getActivity() == null) {
            return;
        }
        RetrofitCalls.resetState();
        categoryType = "";
        showCategories = true;

        hideKeyboard(getActivity());

        cvSearch.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);

        adapter = new RvAggregatorCategoryAdapter(initialList, this, showCategories, prefilledAccount, getActivity());
        rv.setAdapter(adapter);
    }

    /**
     * Falls back to a fresh View when nothing has focus, so a window token can still be read for
     * the hide call.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Popup with item 1 to pay the chosen favourite and item 2 to delete it.
     */
    @Override
    public void onItemClick(final View v, Integer favoriteId, TSPBaseModel model) {

        PopupMenuHelper menu = new PopupMenuHelper(getActivity(), v);

        menu.getMenu().add(1, 1, 1, LocalizationData.getInstance().getLocalization().getMobilePay())
                .setIcon(R.drawable.arrow_right);
        menu.getMenu().add(2, 2, 2, LocalizationData.getInstance().getLocalization().getMobCommonDelete())
                .setIcon(R.drawable.delete_trash);

        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    RetrofitCalls.checkPaymentPriority(response -> {
                        // Continues to payment when the status is "OK" or the requirement is
                        // "WARN". The error text is checked separately, so a WARN response can
                        // both open payment and show a toast.
                        if (response.getStatus().equals("OK") || (response.getIsRequired() != null && response.getIsRequired().equals("WARN"))) {
                            Bundle args = new Bundle();
                            // Arguments for AggregatorPaymentDetails: the model, a favourite flag,
                            // and the id as text, which is "null" when favoriteId is null.
                            args.putSerializable("bundle", model);
                            args.putBoolean("FAVOURITE", true);
                            args.putString("IDFAVORITE", String.valueOf(favoriteId));
                            FragmentRouter.replaceFragment(new AggregatorPaymentDetails(), args, true, getActivity());
                        }
                        if (!TextUtils.isEmpty(response.getError())) {
                            ToastHelper.showToast(response.getError());
                        }
                    });
                    break;
                case 2:
                    RetrofitCalls.deleteFavorite(success -> {
                        if (success) {
                            // After a successful delete the favorites are reloaded. adapter.notifyDataSetChanged()
                            // runs on the current adapter before that reload replaces it.
                            RetrofitCalls.loadFavourites(tspBaseModels -> {
                                adapter = new RvAggregatorCategoryAdapter(tspBaseModels, this, false, prefilledAccount, getActivity());
                                adapter.setFavourite("favorites".equals(categoryType));
                                adapter.setItemListener(this);
                                rv.setAdapter(adapter);
                                rl.setVisibility(View.VISIBLE);
                            });
                            adapter.notifyDataSetChanged();
                        }
                    }, favoriteId);
                    break;
            }
            // Returning true marks the menu click as handled for either item.
            return true;
        });
        menu.show();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Next-page rows from RetrofitCalls.nextPage are appended to the current adapter.
     */
    @Override
    public void addRows(List<TSPBaseModel> list) {
        adapter.appendItems(list);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each call toggles the view. From categories it loads the selected category; from services it
     * shows initialList again with both the search card and the back row hidden, unlike
     * resetToDefault, which keeps search visible.
     */
    @Override
    public void onAggregatorSelected(String categoryId, String categoryType) {
        if (rv == null || getActivity() == null) {
            return;
        }

        hideKeyboard(getActivity());
        showCategories = !showCategories;

        this.categoryId = categoryId;
        this.categoryType = categoryType;

        if (showCategories) {
            cvSearch.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            adapter = new RvAggregatorCategoryAdapter(initialList, this, true, prefilledAccount, getActivity());
            adapter.setItemListener(this);
            rv.setAdapter(adapter);
        } else {
            showCategory(categoryId, categoryType);
        }
    }
}
