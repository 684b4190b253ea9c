/*
 * Drives one product-list screen for a single product kind, chosen by the accountType string
 * (ACCOUNT, CARD, CREDIT or DEPOSIT). Each ProductListView call is forwarded to the inner
 * ProductListHelper. The helper picks, by kind, the matching list, balance map and loaded flag in
 * the AccountsHolder singleton, and the matching RecyclerView adapter. bindViews must run before
 * the other calls, because the helper reads the bound recycler view, spinner, title view and root
 * layout. setupAdapter (through loadItems) must run before applyFilterState or sortItems, because
 * both cast the adapter field it sets. The visibility toggle writes its state in one step to the
 * server, to AccountsHolder and to the adapter.
 */
package global;

import adapter.products.RvFullInfoAccountsAdapter;
import adapter.products.RvFullInfoCardsAdapter;
import adapter.products.RvFullInfoCreditsAdapter;
import adapter.products.RvFullInfoDepositsAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import data_managers.AccountsHolder;
import data_managers.LocalizationData;
import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import infinit.vtb.R;

import interfaces.DepositsDoneListener;
import interfaces.ProductListView;
import interfaces.ProductSelectionListener;
import interfaces.ScreenView;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import models.LocalizationFromServer;
import models.retrofit_models.___global.ProductRowUniversal;

import app.network2.CurrencyUtils;
import app.network2.ProductReorderCallback;
import app.network2.RetrofitCalls;

public class ProductListPresenter<T extends ProductRowUniversal> implements ProductListView<T> {
    private ProductListHelper helper;
    /**
     * Set only on the first loadItems call. Its concrete class follows accountType, and the helper
     * casts it to that class.
     */
    private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

    /**
     * Fixed for the presenter's whole life, so one presenter always serves one product kind.
     */
    private final String accountType;
    private LocalizationFromServer localization;

    private RecyclerView recyclerView;
    private Spinner spinner;
    /**
     * Bound from the tvBalance argument of bindViews. updateTitle writes the localized title into
     * it.
     */
    private TextView titleView;
    private RelativeLayout rootLayout;

    private Context context;

    public ProductListPresenter(String accountType, Context context) {
        // A null or empty type falls back to "ACCOUNT". A value outside the four known kinds
        // matches no branch in most helper methods. getListItems, hasTotalValues,
        // buildCurrencyAdapter, runRequest and hideTotalViews treat such a value as a deposit.
        this.accountType = accountType == null || accountType.isEmpty() ? "ACCOUNT" : accountType;
        helper = new ProductListHelper();

        this.context = context;
        // The localization object is fetched once, here. LocalizationData must therefore hold it
        // before the presenter is built, or the title and subtitle calls fail.
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void loadItems(Context context, List<? extends ProductRowUniversal> items, ProductSelectionListener selectionListener, boolean shouldShowAmounts) {
        helper.setupAdapter(context, items, selectionListener, shouldShowAmounts);
    }

    @Override
    public void setTitle() {
        helper.updateTitle();
    }

    @Override
    public void setSubtitle() {
        helper.updateSubtitle();
    }

    @Override
    public void requestWithCallback(ScreenView screenView, DepositsDoneListener depositsDoneListener) {
        helper.runRequest(screenView, depositsDoneListener);
    }

    @Override
    public boolean hasTotals() {
        // Returns the AccountsHolder loaded flag for this kind, which is the same flag
        // applyFilterState writes.
        return helper.hasTotalValues();
    }

    @Override
    public Map<String, String> buildCurrencyAdapter() {
        return helper.buildCurrencyAdapter();
    }

    @Override
    public void setBalance(String currency) {
        helper.updateBalance(currency);
    }

    @Override
    public List<? extends ProductRowUniversal> getItems() {
        return helper.getListItems();
    }

    @Override
    public void sortItems(List<? extends ProductRowUniversal> items) {
        helper.sortListItems(items);
    }

    @Override
    public void hideTotals() {
        helper.hideTotalViews();
    }

    @Override
    public Drawable getButtonBackground(boolean octane) {
        return helper.pickBackground(octane);
    }

    @Override
    public void bindViews(RecyclerView recyclerView, Spinner spinner, View buttonToggle, TextView tvBalance, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout root, ImageView ivFilter, NestedScrollView nestedScrollView) {
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleView = tvBalance;
        this.rootLayout = root;

        // Only sets the spinner colours; no refresh listener is attached here.
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The button is disabled on the first tap, so further taps do nothing. This listener never
        // re-enables it.
        buttonToggle.setOnClickListener(view -> {
            buttonToggle.setEnabled(false);
            helper.openNewProduct(context);
        });
    }

    @Override
    public void applyFilterState(View buttonToggle, boolean octane) {
        helper.applyDisplayState(buttonToggle, octane);
    }

    /**
     * A non-static inner class, so it reads the presenter's fields (accountType, adapter, the
     * bound views, localization) directly.
     */
    private class ProductListHelper {
        private void applyDisplayState(View buttonToggle, boolean octane) {
            // When octane is true the button gets the button_state_invisible drawable; when false
            // it gets button_state_visible.
            buttonToggle.setBackground(octane
                    ? activeDrawable
                    : inactiveDrawable);

            // The same octane value goes to three places: the server through setProductVisibility,
            // the AccountsHolder loaded flag that hasTotalValues reads back, and the adapter's
            // balance-hidden or show-details flag.
            if(isAccountType()) {
                RetrofitCalls.setProductVisibility("ACCOUNT", octane);
                AccountsHolder.getInstance().setAccountsLoaded(octane);
                ((RvFullInfoAccountsAdapter) adapter).setAccountBalanceHidden(octane);
            } else if(isCardType()) {
                RetrofitCalls.setProductVisibility("CARD", octane);
                AccountsHolder.getInstance().setCardsLoaded(octane);
                ((RvFullInfoCardsAdapter) adapter).setCardBalanceHidden(octane);
            } else if(isCreditType()) {
                RetrofitCalls.setProductVisibility("CREDIT", octane);
                AccountsHolder.getInstance().setCreditsLoaded(octane);
                ((RvFullInfoCreditsAdapter) adapter).setCreditBalanceHidden(octane);
            } else if(isDepositType()) {
                RetrofitCalls.setProductVisibility("DEPOSIT", octane);
                AccountsHolder.getInstance().setDepositsLoaded(octane);
                ((RvFullInfoDepositsAdapter) adapter).setShowDetails(octane);
            }

            // Setting a new LayoutManager makes RecyclerView lay its items out again, so the flag
            // just changed on the adapter shows up. The activity context is taken from
            // AppContextHolder.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }

        /**
         * These initializers run when the helper is built in the presenter constructor. The
         * AppContextHolder callback must therefore already return an activity context at that
         * moment.
         */
        private Drawable activeDrawable = ContextCompat.getDrawable(AppContextHolder.getInstance().getCallback().getActivityContext(), R.drawable.button_state_invisible);
        private Drawable inactiveDrawable = ContextCompat.getDrawable(AppContextHolder.getInstance().getCallback().getActivityContext(), R.drawable.button_state_visible);

        private void updateBalance(String currency) {
            // Looks up the balance view through rootLayout, so bindViews must have run first.
            TextView balanceView = rootLayout.findViewById(R.id.tvBalance);

            Map<String, String> map;

            // Each kind has its own currency-to-text balance map. An unknown kind returns without
            // touching the view.
            if(isAccountType()) {
                map = AccountsHolder.getInstance().getAccountsBalance();
            } else if (isCreditType()) {
                map = AccountsHolder.getInstance().getCreditsBalance();
            } else if(isCardType()) {
                map = AccountsHolder.getInstance().getCardsBalance();
            } else if(isDepositType()) {
                map = AccountsHolder.getInstance().getDepositsBalance();
            } else {
                return;
            }

            // A currency that is not a key in the map yields null, which leaves the balance view
            // without text.
            balanceView.setText(map.get(currency));
        }

        /**
         * An unknown kind leaves the title unchanged.
         */
        private void updateTitle() {
            String title = "";
            if(isAccountType()) {
                title = localization.getMobileOpeningAnAccount();
                titleView.setText(title);
            } else if(isCreditType()) {
                title = localization.getMobileCreditReceive();
                titleView.setText(title);
            } else if(isDepositType()) {
                title = localization.getMobileOpenADeposit();
                titleView.setText(title);
            } else if(isCardType()) {
                title = localization.getMobileCardsIssue();
                titleView.setText(title);
            }
        }

        private void updateSubtitle() {
            String subtitle = "";
            // Looks up the subtitle view through rootLayout; an unknown kind leaves it unchanged.
            TextView subtitleTextView = rootLayout.findViewById(R.id.tvSubtitle);
            if(isAccountType()) {
                subtitle = localization.getMobileCurrentAccounts();
                subtitleTextView.setText(subtitle);
            } else if(isCardType()) {
                subtitle = localization.getMobCards();
                subtitleTextView.setText(subtitle);
            } else if(isCreditType()) {
                subtitle = localization.getMobileCredits();
                subtitleTextView.setText(subtitle);
            } else if(isDepositType()) {
                subtitle = localization.getMobileDeposits();
                subtitleTextView.setText(subtitle);
            }
        }

        /**
         * Sorts the holder's list for this kind in place by display order, then gives the adapter
         * the list the caller passed in.
         */
        private void sortListItems(List items) {
            if(isAccountType()) {
                Collections.sort(AccountsHolder.getInstance().getAccounts(), ProductRowUniversal.DisplayOrderComparator.displayOrderComparator);
                ((RvFullInfoAccountsAdapter) adapter).setAccountItems(items);
            } else if(isCreditType()) {
                Collections.sort(AccountsHolder.getInstance().getCredits(), ProductRowUniversal.DisplayOrderComparator.displayOrderComparator);
                ((RvFullInfoCreditsAdapter) adapter).setCreditItems(items);
            }
            else if(isCardType()) {
                Collections.sort(AccountsHolder.getInstance().getCards(), ProductRowUniversal.DisplayOrderComparator.displayOrderComparator);
                ((RvFullInfoCardsAdapter) adapter).setCardItems(items);
            } else if (isDepositType()) {
                Collections.sort(AccountsHolder.getInstance().getDeposits(), ProductRowUniversal.DisplayOrderComparator.displayOrderComparator);
                ((RvFullInfoDepositsAdapter) adapter).replaceRows(items);
            }
        }

        private void hideTotalViews() {
            // SelectedIds holds the ids of the totals the user chose to show. Each kind checks its
            // own id, for example "corpCards_balance" for cards.
            Set<String> ids = SelectedIds.getInstance().getIds();

            String id = isAccountType() ? "account_balances"
                    : isCreditType() ? "credits_balances"
                    : isCardType() ? "corpCards_balance"
                    : "deposits_balances";

            // Totals are only hidden here, never shown again. If the id is present, the three
            // views keep whatever visibility they already had.
            if (!ids.contains(id)) {
                rootLayout.findViewById(R.id.tvTotalAmount).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.tvBalance).setVisibility(View.GONE);
                rootLayout.findViewById(R.id.spCurrency).setVisibility(View.GONE);
            }
        }

        /**
         * Fills the spinner with the currencies of this kind's balance map and returns what
         * CurrencyUtils builds from them. Both ACCOUNT and unknown kinds fall through to the
         * deposit map only if they match no earlier branch.
         */
        private Map<String, String> buildCurrencyAdapter() {
            Activity context = (Activity) AppContextHolder.getInstance().getCallback().getActivityContext();

            if(isAccountType()) {
                return CurrencyUtils.populateCurrencySpinner(context, spinner, AccountsHolder.getInstance().getAccountsBalance().keySet());
            } else if(isCreditType()) {
                return CurrencyUtils.populateCurrencySpinner(context, spinner, AccountsHolder.getInstance().getCreditsBalance().keySet());
            } else if(isCardType()) {
                return CurrencyUtils.populateCurrencySpinner(context, spinner, AccountsHolder.getInstance().getCardsBalance().keySet());
            }
            return CurrencyUtils.populateCurrencySpinner(context, spinner, AccountsHolder.getInstance().getDepositsBalance().keySet());

        }

        private Drawable pickBackground(boolean octane) {
            // Uses the same drawable choice as applyDisplayState, so the button looks the same
            // after either call.
            return octane ? activeDrawable
                    : inactiveDrawable;
        }

        /**
         * Returns the holder's own list for the kind, not a copy made here. Any kind other than
         * account, credit or card gets the deposits list.
         */
        private List<? extends ProductRowUniversal> getListItems() {
            if(isAccountType()) {
                return AccountsHolder.getInstance().getAccounts();
            } else if(isCreditType()) {
                return AccountsHolder.getInstance().getCredits();

            } else if(isCardType()) {
                return AccountsHolder.getInstance().getCards();
            }

            return AccountsHolder.getInstance().getDeposits();
        }

        /**
         * Reads the loaded flag that applyDisplayState stores from octane.
         */
        private boolean hasTotalValues() {
            if(isAccountType()) {
                return AccountsHolder.getInstance().isAccountsLoaded();
            } else if(isCreditType()) {
                return AccountsHolder.getInstance().isCreditsLoaded();
            } else if(isCardType()) {
                return AccountsHolder.getInstance().isCardsLoaded();
            }
            return AccountsHolder.getInstance().isDepositsLoaded();

        }

        /**
         * Branches by kind. Each branch follows the same pattern: create the adapter once, attach
         * drag-reordering, then set the layout manager and the balance flag.
         */
        private void setupAdapter(Context context, List items, ProductSelectionListener listener, boolean shouldShowTotals) {
            if(isAccountType()) {
                // Only the first call creates the adapter and attaches an ItemTouchHelper. Later
                // calls just replace the items, so the touch helper is never attached twice.
                if(recyclerView.getAdapter() == null) {
                    adapter = new RvFullInfoAccountsAdapter(items, context);
                    recyclerView.setAdapter(adapter);

                    // The reorder callback keeps the items list from this first call, along with
                    // the kind name used for the reorder.
                    ProductReorderCallback reorderCallback = new ProductReorderCallback(items, true, "ACCOUNT");
                    reorderCallback.setDragListener(listener);

                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                } else {
                    ((RvFullInfoAccountsAdapter) adapter).setAccountItems(items);
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                // shouldShowTotals true passes true to setAccountBalanceHidden, matching how
                // applyDisplayState passes octane.
                if(shouldShowTotals) {
                    ((RvFullInfoAccountsAdapter) adapter).setAccountBalanceHidden(true);
                } else {
                    ((RvFullInfoAccountsAdapter) adapter).setAccountBalanceHidden(false);

                }
            } else if(isCardType()) {
                // Cards follow the same create-once pattern, using the CARD kind for reordering.
                if(recyclerView.getAdapter() == null) {
                    adapter = new RvFullInfoCardsAdapter(items, context);
                    recyclerView.setAdapter(adapter);

                    ProductReorderCallback reorderCallback = new ProductReorderCallback(items, true, "CARD");
                    reorderCallback.setDragListener(listener);

                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                } else {
                    ((RvFullInfoCardsAdapter) adapter).setCardItems(items);
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                if(shouldShowTotals) {
                    ((RvFullInfoCardsAdapter) adapter).setCardBalanceHidden(true);
                } else {
                    ((RvFullInfoCardsAdapter) adapter).setCardBalanceHidden(false);

                }
            } else if(isCreditType()) {
                // Credits follow the same pattern, using the CREDIT kind.
                if(recyclerView.getAdapter() == null) {
                    adapter = new RvFullInfoCreditsAdapter(items, context);
                    recyclerView.setAdapter(adapter);

                    ProductReorderCallback reorderCallback = new ProductReorderCallback(items, true, "CREDIT");
                    reorderCallback.setDragListener(listener);

                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                } else {
                    ((RvFullInfoCreditsAdapter) adapter).setCreditItems(items);
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                if(shouldShowTotals) {
                    ((RvFullInfoCreditsAdapter) adapter).setCreditBalanceHidden(true);
                } else {
                    ((RvFullInfoCreditsAdapter) adapter).setCreditBalanceHidden(false);

                }
            } else if(isDepositType()) {
                // Deposits follow the same pattern, but the flag goes to setShowDetails instead of
                // a balance-hidden setter.
                if(recyclerView.getAdapter() == null) {
                    adapter = new RvFullInfoDepositsAdapter(items, context);
                    recyclerView.setAdapter(adapter);

                    ProductReorderCallback reorderCallback = new ProductReorderCallback(items, true, "DEPOSIT");
                    reorderCallback.setDragListener(listener);

                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(reorderCallback);
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                } else {
                    ((RvFullInfoDepositsAdapter) adapter).replaceRows(items);
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                if(shouldShowTotals) {
                    ((RvFullInfoDepositsAdapter) adapter).setShowDetails(true);
                } else {
                    ((RvFullInfoDepositsAdapter) adapter).setShowDetails(false);

                }
            }
        }

        /**
         * An exact, case-sensitive match, so "account" in lower case matches none of the four
         * kinds.
         */
        private boolean isAccountType() {
            return accountType.equals("ACCOUNT");
        }

        private boolean isCardType() {
            return accountType.equals("CARD");
        }

        private boolean isCreditType() {
            return accountType.equals("CREDIT");
        }

        private boolean isDepositType() {
            return accountType.equals("DEPOSIT");
        }

        private void runRequest(ScreenView screenView, DepositsDoneListener callback) {
            // The load is wrapped in runWhenOnline, and the kind is checked only when the block
            // runs. Any kind other than account, credit or card loads deposits.
            RetrofitCalls.runWhenOnline(() -> {
                if (isAccountType()) {
                    RetrofitCalls.loadAccounts(screenView, callback);
                } else if (isCreditType()) {
                    RetrofitCalls.loadCredits(screenView, callback);
                } else if (isCardType()) {
                    RetrofitCalls.loadMainCards(screenView, callback);
                } else {
                    RetrofitCalls.getDeposits(screenView, callback);
                }
            });
        }

        /**
         * Maps the kind to the document that creates a new product, for example CARD to
         * "CreateCard".
         */
        private void openNewProduct(Context context) {
            String documentName = "";

            if(isAccountType()){
                documentName = "OpenAccount";
            } else if(isCreditType()) {
                documentName = "OpenCredit";
            } else if (isCardType()) {
                documentName = "CreateCard";
            } else if (isDepositType()) {
                documentName = "OpenDeposit";
            } else {
                // An unknown kind opens nothing, and the toggle stays disabled from the tap.
                return;
            }

            DocumentNavigator.openPaymentOrderDocument(documentName, context);
        }
    }
}
