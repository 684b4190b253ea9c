/*
 * Shows the user's current accounts in the shared product-details screen. initArguments fills
 * products from AccountsHolder. initFragments then builds one selector per product and marks the
 * one whose id equals productId. createViews tags the details, history and actions tabs with
 * "ACCOUNT_DETAILS". A rename is stored as the selected row's alias and shown on its selector.
 */
package view.fragment.products;

import data_managers.AccountsHolder;

import java.util.LinkedList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

public class AccountDetailsFragment extends BaseProductDetailsFragment {

    @Override
    protected void initFragments() {

        // The loop index is passed to setListener, so each selector reports its own position in
        // products, and selectorFragments keeps the same order as products.
        for (int  i = 0; i < products.size(); i++) {

            ProductRowUniversal row = products.get(i);

            ProductSelectorFragment selectorFragment = new ProductSelectorFragment();
            selectorFragment.setData(row, "ACCOUNT_DETAILS");
            selectorFragment.setListener(this, i);
            selectorFragment.setSelected(row.getId().equals(productId));

            selectorFragments.add(selectorFragment);
        }
    }

    @Override
    public void onNameChanged(String name) {

        // Returns without any change while the fragment is detached or pagerOfProductsTop is null.
        if (getActivity() == null || pagerOfProductsTop == null) return;

        // The cast requires selectedProduct to be an accounts Row, which holds while products
        // comes from getAccounts.
        Row product = (Row) selectedProduct;
        product.setAlias(name);
        ((ProductSelectorFragment) selectorFragments.get(selectedIndex)).setName(name);
    }

    @Override
    public void refreshDetails() {
        detailsFragment.onProductSelected(selectedProduct, bottomPosition, true);
    }

    @Override
    protected void bindViews() {

        tvTitle.setText(localization.getMobileCurrentAccounts());
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initArguments() {


        List validAccounts = new LinkedList<>();

        // When the holder reports accounts loaded, its list is used as it is; otherwise each row
        // whose status equals "Closed" is left out and the rest keep their order.
        if(AccountsHolder.getInstance().isAccountsLoaded())
            validAccounts = AccountsHolder.getInstance().getAccounts();
        else {

            List<Row> allAccounts = AccountsHolder.getInstance().getAccounts();

            for (Row row : allAccounts)
                if (!row.getStatus().equals("Closed"))
                    validAccounts.add(row);
        }

        extraProducts = validAccounts;
        products = extraProducts;
    }

    @Override
    protected void createViews() {

        detailsFragment.setProductType("ACCOUNT_DETAILS");
        historyFragment.setProductType("ACCOUNT_DETAILS");
        actionsFragment.setProductType("ACCOUNT_DETAILS");
    }

}
