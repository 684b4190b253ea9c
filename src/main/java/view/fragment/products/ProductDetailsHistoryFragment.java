/*
 * Binds the product history screen. It supplies the history-list layout when the superclass
 * returns no view. Once the view exists, it resolves the list, the filter panel controls, the date
 * buttons, and the progress and refresh widgets into inherited fields, then calls setupViews.
 * onCreate registers this fragment on its own notifier, onViewCreated fires that notifier, and
 * onViewChanged performs the lookups. onDestroyView nulls every bound field so that no reference
 * to the destroyed view survives.
 */
package view.fragment.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailsHistoryFragment extends TabProductHistoryFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * This notifier holds only this fragment as listener. It is swapped in during onCreate so that
     * the static registration targets it.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    public ProductDetailsHistoryFragment() {
        new HashMap<>();
    }

    private void bindInjected(Bundle b) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this fragment's notifier while registering, then restore the previous one
        OnViewChangedNotifier state = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        bindInjected(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps anything that registers later from being attached
        // to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null outside the onCreateView to onDestroyView window, so lookups then yield
        // null.
        View v = rootView;

        return (T) ((v != null) ? v.findViewById(id) : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null) {
            // Inflated only when super.onCreateView returns null. attachToRoot is false because
            // the fragment manager attaches the view.
            int layoutId = R.layout.fragment_tab_detailst_history_list;
            rootView = inflater.inflate(layoutId, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // These fields are cleared only after super.onDestroyView returns, so the superclass still
        // sees the widgets during its own teardown. This list mirrors the fields assigned in
        // onViewChanged, so any new bound field needs a matching null here.
        rvHistory = null;
        filterButton = null;
        filterLayout = null;
        rbAllType = null;
        rbDebitType = null;
        rbCreditType = null;
        tvCancel = null;
        tvApply = null;
        tvNoTransactions = null;
        btnFromDate = null;
        btnToDate = null;
        progressBar = null;
        scrollView = null;
        ivRefresh = null;
        swipeRefresh = null;
        cardHistory = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged now that rootView is assigned, so every lookup there resolves
        // against the inflated layout.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        rvHistory = (RecyclerView) finder.internalFindViewById (R.id.rvDetails);
        filterButton = (ImageButton) finder.internalFindViewById (R.id.filter);
        filterLayout = (LinearLayout) finder.internalFindViewById (R.id.llFilter);
        TextInputLayout textInputLayoutAmountFrom = (TextInputLayout) finder.internalFindViewById (R.id.textInputLayout_amount_from);
        TextInputLayout textInputLayoutAmountTo = (TextInputLayout) finder.internalFindViewById (R.id.textInputLayout_amount_to);
        TextInputLayout textInputLayoutReceiver = (TextInputLayout) finder.internalFindViewById (R.id.textInputLayout_receiver);
        rbAllType = (RadioButton) finder.internalFindViewById (R.id.rbAllType);
        rbDebitType = (RadioButton) finder.internalFindViewById (R.id.rbDebitType);
        rbCreditType = (RadioButton) finder.internalFindViewById (R.id.rbCreditType);
        tvCancel = (TextView) finder.internalFindViewById(R.id.btnFilterCancel);
        tvApply = (TextView) finder.internalFindViewById (R.id.btnFilterIt);
        tvNoTransactions = (TextView) finder.internalFindViewById (R.id.tvEmptyLabel);
        btnFromDate = (Button) finder.internalFindViewById(R.id.btnPeriodFrom);
        btnToDate = (Button) finder.internalFindViewById(R.id.btnPeriodTo);
        progressBar = (ProgressBar) finder.internalFindViewById (R.id.progressBar);
        scrollView = (NestedScrollView) finder.internalFindViewById (R.id.nsv);
        ivRefresh = (ImageView) finder.internalFindViewById (R.id.vImgCancel);
        swipeRefresh = (SwipeRefreshLayout) finder.internalFindViewById (R.id.swipeContainer);
        cardHistory = (CardView) finder.internalFindViewById (R.id.cvDetails);

        // Called last because it reads the fields assigned above. An id missing from the layout
        // leaves its field null, and the cast accepts null, so setupViews would see null.
        setupViews();
    }
}
