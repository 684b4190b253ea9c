/*
 * Lists the actions that can be run on the current product. Actions come in through setActions or
 * onProductSelected; both remove "details", "statement" and "history" from the given list itself,
 * copy the rest into actions, and call updateActions. updateActions switches between the empty
 * label and the card, removes "block", and either creates RvActionAdapter the first time or
 * updates it. setProductType, setProduct and setListener should be called before the adapter is
 * first built, because only then are productType and listener passed to it.
 */
package view.fragment.products;

import adapter.RvActionAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.OnActionListener;
import interfaces.OnProductSelectedListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;

public class TabProductActionsFragment extends Fragment implements OnProductSelectedListener<ProductRowUniversal> {

    RvActionAdapter<ProductRowUniversal> adapter;
    Unbinder unbinder;

    @BindView(R.id.rv_container_details)
    RecyclerView rv_container_details;

    @BindView(R.id.tvEmptyLabel)
    TextView tvEmptyLabel;

    @BindView(R.id.cv)
    CardView cv;

    private String productType;
    private OnActionListener listener;
    ProductRowUniversal product;

    /**
     * Never null; it is cleared and refilled in place, so the caller's list is not kept.
     */
    private List<String> actions = new ArrayList<>();

    /**
     * Get action type based on current product type.
     */
    private String actionTypeFor(String productType) {
        // A null productType makes the switch throw NullPointerException; an unknown type gives
        // null.
        switch (productType) {

            case "ACCOUNT_DETAILS":
                return "action_type_item_account";

            case "DEPOSIT_DETAILS":
                return "action_type_item_deposit";

            case "CREDIT_DETAILS":
                return "action_type_item_credit";

            case "CARD_DETAILS":
                return "action_type_item_card";

            default:
                return null;
        }
    }


    private void updateActions() {

        // Before onViewCreated binds the views, or after unbind, the actions just wait in the
        // list; onViewCreated calls this method again.
        if (rv_container_details == null)
            return;

        // The empty check runs before "block" is removed: ["pay", "block"] shows the card and the
        // adapter gets ["pay"], and ["block"] alone also counts as non-empty.
        if (actions != null && actions.size() > 0) {
            tvEmptyLabel.setVisibility(View.GONE);
            cv.setVisibility(View.VISIBLE);
        } else {
            tvEmptyLabel.setVisibility(View.VISIBLE);
            cv.setVisibility(View.GONE);
        }

        /* Just ignore Block */
        List<String> filteredActions = io.reactivex.Observable.fromIterable(actions).filter(actionName -> !actionName.equals("block")).toList().blockingGet();

        // The adapter is built only once, from the actions other than "block". Later calls pass
        // the same filtered list to the existing adapter.
        if (rv_container_details.getAdapter() == null) {
            new ArrayList<>();

            // productType and listener are read only here; later updates pass just the actions and
            // the product.
            adapter = new RvActionAdapter<ProductRowUniversal>(filteredActions, actionTypeFor(productType), product, listener, getActivity());

            rv_container_details.setAdapter(adapter);
        } else {
            // adapter is the field set when the adapter was first attached, so it is non-null
            // whenever the recycler already has one.
            adapter.updateActions(filteredActions, product);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_tab_actions, container, false);
        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setActions(List<String> actions) {
        // Removes entries from the caller's list itself, so that list must be modifiable and loses
        // these three entries.
        actions.remove("details");
        actions.remove("statement");
        actions.remove("history");

        this.actions.clear();
        this.actions.addAll(actions);

        updateActions();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here rather than in onCreateView, so onDestroyView needs onViewCreated to have run.
        unbinder = ButterKnife.bind(this, view);

        tvEmptyLabel.setText(LocalizationData.getInstance().getLocalization().getMobileNoTransactionsForAccount());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The layout manager is set before updateActions may attach the adapter.
        rv_container_details.setLayoutManager(manager);
        updateActions();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setProduct(ProductRowUniversal product) {
        this.product = product;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    // Replaces the shown actions with those of the given product
    @Override
    public void onProductSelected(ProductRowUniversal product, int position, boolean isLast) {
        // With no activity or views the call is ignored and actions are not changed, so a view
        // created later shows the earlier list.
        if (getActivity() == null || rv_container_details == null)
            return;

        // The product's own action list is edited in place below, so it too loses "details",
        // "statement" and "history".
        List<String> actions = product.getActions();
        this.actions.clear();

        actions.remove("details");
        actions.remove("statement");
        actions.remove("history");

        this.actions.addAll(actions);

        this.product = product;
        updateActions();
    }
}
