/*
 * Shows the user's deposits in the shared product-details screen. initArguments chooses the
 * deposit list, and initFragments builds one selector per deposit in list order, selecting the one
 * whose id matches productId. createViews tags the details, history and actions tabs with
 * "DEPOSIT_DETAILS". For that type the history tab requests transactions by the deposit's account
 * id rather than its own id. A rename is saved as the deposit name.
 */
package view.fragment.products;

import data_managers.AccountsHolder;

import java.util.LinkedList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.deposits.Row;

public class DepositDetailsFragment extends BaseProductDetailsFragment {

    @Override
    protected void initFragments() {
        for (int i = 0; i < products.size(); i++) {

            ProductRowUniversal row = products.get(i);


            ProductSelectorFragment selectorFragment = new ProductSelectorFragment();
            selectorFragment.setData(row, "DEPOSIT_DETAILS");
            selectorFragment.setListener(this, i);
            selectorFragment.setSelected(row.getId().equals(productId));

            selectorFragments.add(selectorFragment);
        }
    }

    @Override
    public void onNameChanged(String name) {

        // Returns without any change while detached or while the top pager is null.
        if (getActivity() == null || pagerOfProductsTop == null) return;
        Row product = (Row) selectedProduct;


        // The selector at selectedIndex is renamed too, so the pager title matches the model.
        product.setNameDeposit(name);
        ((ProductSelectorFragment) selectorFragments.get(selectedIndex)).setName(name);
    }

    @Override
    public void refreshDetails() {
        detailsFragment.onProductSelected(selectedProduct, bottomPosition, true);
    }

    @Override
    protected void bindViews() {


        tvTitle.setText(localization.getMobileDeposits());
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initArguments() {

        List validDeposits = new LinkedList<>();


        // When deposits are loaded, the whole list is shown; otherwise rows whose status equals
        // "Closed" are dropped.
        if(AccountsHolder.getInstance().isDepositsLoaded())
            validDeposits = AccountsHolder.getInstance().getDeposits();

        else
            {
                List<Row> currentDeposits = AccountsHolder.getInstance().getDeposits();

                for (Row row : currentDeposits) {
                    if (!row.getStatus().equals("Closed"))
                        validDeposits.add(row);
                }

            }

        extraProducts = validDeposits;
        products = extraProducts;
    }

    @Override
    protected void createViews() {

        detailsFragment.setProductType("DEPOSIT_DETAILS");
        historyFragment.setProductType("DEPOSIT_DETAILS");
       actionsFragment.setProductType("DEPOSIT_DETAILS");
    }
}
