/*
 * Shows the user's credits in the shared product-details screen. initArguments picks the credit
 * list, and initFragments creates one selector per credit, selecting the one whose id equals
 * productId. createViews tags all three tabs with "CREDIT_DETAILS". For that type the history tab
 * hides its filter button and calls the credit history endpoint. A rename is stored as the credit
 * name.
 */
package view.fragment.products;

import data_managers.AccountsHolder;

import java.util.LinkedList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.credits.Row;

public class CreditDetailsFragment extends BaseProductDetailsFragment {


    @Override
    protected void initFragments() {
        for (int i = 0; i < products.size(); i++) {

            ProductRowUniversal row = products.get(i);
            ProductSelectorFragment selectorFragment = new ProductSelectorFragment();
            selectorFragment.setData(row, "CREDIT_DETAILS");
            selectorFragment.setListener(this, i);
            // If no row id equals productId, no selector starts selected.
            selectorFragment.setSelected(row.getId().equals(productId));
            selectorFragments.add(selectorFragment);

        }
    }

    @Override
    public void onNameChanged(String name) {

        if (getActivity() == null || pagerOfProductsTop == null) return;

        Row product = (Row) selectedProduct;
        // The cast requires selectedProduct to be a credits Row; the new name is written both to
        // the model and to the matching selector.
        product.setCreditName(name);
        ((ProductSelectorFragment) selectorFragments.get(selectedIndex)).setName(name);
    }

    @Override
    public void refreshDetails() {
        detailsFragment.onProductSelected(selectedProduct, bottomPosition, true);
    }

    @Override
    protected void bindViews() {

        tvTitle.setText(localization.getMobileCredits());
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void initArguments() {

        List validCredits = new LinkedList<>();



        // When credits are loaded, the list is used unchanged; otherwise each credit whose status
        // equals "Closed" is skipped.
        if(AccountsHolder.getInstance().isCreditsLoaded())
            validCredits = AccountsHolder.getInstance().getCredits();

        else
            {
                List<Row> myCreds = AccountsHolder.getInstance().getCredits();

                for (Row cred : myCreds)
                    if (!cred.getStatus().equals("Closed"))
                        validCredits.add(cred);
            }
        extraProducts = validCredits;
        products = extraProducts;
    }

    @Override
    protected void createViews() {

        detailsFragment.setProductType("CREDIT_DETAILS");
        historyFragment.setProductType("CREDIT_DETAILS");
       actionsFragment.setProductType("CREDIT_DETAILS");
    }
}
