/*
 * Shows the user's cards in the shared product-details screen. initArguments picks the card list,
 * and initFragments builds one selector per card, selecting the one that matches productId.
 * createViews tags the details, history and actions tabs with "CARD_DETAILS", which makes the
 * history tab use the card history endpoint. Unlike the other product screens, setupViews resizes
 * the header, and a rename is stored as the card's product name.
 */
package view.fragment.products;

import data_managers.AccountsHolder;

import java.util.LinkedList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.cards.Row;

public class CardDetailsFragment extends BaseProductDetailsFragment {


    @Override
    protected void initFragments() {
        for (int i = 0; i < products.size(); i++) {

            ProductRowUniversal row = products.get(i);


            ProductSelectorFragment selectorFragment = new ProductSelectorFragment();
            selectorFragment.setData(row, "CARD_DETAILS");
            selectorFragment.setListener(this, i);
            // Only a row whose id equals productId starts selected; if no row matches, every
            // selector starts unselected.
            selectorFragment.setSelected(row.getId().equals(productId));

            selectorFragments.add(selectorFragment);

        }
    }

    @Override
    public void onNameChanged(String name) {

        if (getActivity() == null || pagerOfProductsTop == null) return;

        Row product = (Row) selectedProduct;
        product.setProductName(name);
        ((ProductSelectorFragment) selectorFragments.get(selectedIndex)).setName(name);
    }

    @Override
    public void refreshDetails() {
        detailsFragment.onProductSelected(selectedProduct, bottomPosition, true);
    }


    @Override
    protected void bindViews() {

        tvTitle.setText(localization.getMobCards());
    }

    @Override
    protected void setupViews() {

        // The values 180 and 320 go through dpToPx and are written into the existing layout
        // params, so they take effect at the next layout.
        pagerOfProductsTop.getLayoutParams().height = dpToPx(180);
        rl_header.getLayoutParams().height = dpToPx(320);
    }

    @Override
    protected void initArguments() {
        List validCards = new LinkedList<>();

        // When cards are loaded, the full list is used as it is; otherwise rows whose status
        // equals "Closed" are dropped and the others keep their order.
        if(AccountsHolder.getInstance().isCardsLoaded())
            validCards = AccountsHolder.getInstance().getCards();

        else
            {
                List<Row> myCards = AccountsHolder.getInstance().getCards();
                for (Row each : myCards)
                    if (!each.getStatus().equals("Closed")) {
                        validCards.add(each);

                    }
            }

        extraProducts = validCards;
        products = extraProducts;
    }

    @Override
    protected void createViews() {

        detailsFragment.setProductType("CARD_DETAILS");
        historyFragment.setProductType("CARD_DETAILS");
       actionsFragment.setProductType("CARD_DETAILS");
    }
}
