/*
 * Builds the main dashboard screen: a tasks card that sums up documents in work, short lists of
 * accounts, cards, credits and deposits, and a total balance with a currency spinner. onCreateView
 * binds the views and sets up the lists. It then either fills the screen from data already in
 * AccountsHolder, or, when MainActivity.loggingOut is set, calls reloadAllData. reloadAllData
 * starts six network loads whose callbacks each call onLoadStepDone. The shared loadStepCounter
 * counts those callbacks, and on the sixth the lists and tasks are rebuilt. Each list shows at
 * most two rows, and updateFabVisibility then hides sections that SelectedIds does not allow.
 */
package view.fragment;

import adapter.products.RvProductAccountsAdapter;
import adapter.products.RvProductCardsAdapter;
import adapter.products.RvProductCreditsAdapter;
import adapter.products.RvProductDepositsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import app.util.ImagePreloader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.AccountsHolder;
import data_managers.LocalizationData;
import data_managers.PersonalData;
import data_managers.SelectedIds;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ClearableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import models.LocalizationFromServer;
import models.retrofit_models.DocumentsInWork;
import models.retrofit_models.accounts.Row;

import view.activity.MainActivity;
import view.fragment.products.ProductUniversalFragment;

/**
 * ButterKnife binds the view fields, and onDestroyView unbinds them, which sets them back to null,
 * so the methods that network callbacks can reach first check a bound field for null and return
 * early.
 */
public class MainInfoFragment extends Fragment implements ClearableView {

    /*****************************************************************************************************************************
     *
     *      КОНСТАНТЫ
     *
     *****************************************************************************************************************************/

    private static final int REQUIRED_STEPS_BEFORE_POPULATING = 6;

    /*****************************************************************************************************************************
     *
     *      ПОЛЯ
     *
     *****************************************************************************************************************************/

    Unbinder unbinder;

    /**
     * Pull-to-refresh calls reloadAllData; the spinning indicator is stopped either in
     * onLoadStepDone or in the cached-data branch of onCreateView.
     */
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipe_container;

    /**
     * Doubles as the empty-state message: updateTasksVisibility switches its text between the
     * tasks heading and a "no tasks" sentence.
     */
    @BindView(R.id.title_tasks) TextView title_tasks;
    @BindView(R.id.cv_tasks) CardView cv_tasks;

    /**
     * The four task rows, in screen order: awaiting signature, unpaid, ready, with errors; each is
     * hidden when its count is zero.
     */
    @BindView(R.id.rl_sign) RelativeLayout rl_sign;
    @BindView(R.id.rl_account) RelativeLayout rl_account;
    @BindView(R.id.rl_ready) RelativeLayout rl_ready;
    @BindView(R.id.rl_mistake) RelativeLayout rl_mistake;

    @BindView(R.id.tasks_wait_sign) TextView tasks_wait_sign;
    @BindView(R.id.tasks_accounts) TextView tasks_accounts;
    @BindView(R.id.tasks_ready) TextView tasks_ready;
    @BindView(R.id.tasks_mistake) TextView tasks_mistake;

    /**
     * Count labels for the four task rows, filled with String.valueOf of the matching
     * DocumentsInWork counter.
     */
    @BindView(R.id.tv_sign_count) TextView tv_sign_count;
    @BindView(R.id.tv_accounts_count) TextView tv_accounts_count;
    @BindView(R.id.tv_ready_count) TextView tv_ready_count;
    @BindView(R.id.tv_mistake_count) TextView tv_mistake_count;

    @BindView(R.id.img_sign) ImageView img_sign;
    @BindView(R.id.img_accounts) ImageView img_accounts;
    @BindView(R.id.img_ready) ImageView img_ready;
    @BindView(R.id.img_mistake) ImageView img_mistake;

    /**
     * Three splitters, one under each of the first three task rows; the last row has none, and
     * each splitter is hidden when every row below it is empty.
     */
    @BindView(R.id.splitter_sign) ImageView splitter_sign;
    @BindView(R.id.splitter_account) ImageView splitter_account;
    @BindView(R.id.splitter_ready) ImageView splitter_ready;

    /**
     * After onCreateView this field points to the spinner found inside header by R.id.spCurrency,
     * not necessarily the bound one; the arrow and ll_currency click lambdas read the field at
     * click time, so they open the replaced spinner.
     */
    @BindView(R.id.sp_currency) Spinner sp_currency;
    @BindView(R.id.img_spinner_arrow) ImageView img_spinner_arrow;

    @BindView(R.id.header) RelativeLayout header;

    /**
     * Hidden right after binding in onCreateView; nothing in this class makes it visible again.
     */
    @BindView(R.id.tasks) LinearLayout tasks;

    /**
     * Section containers for the four product kinds: the load methods show or hide them by list
     * content, and updateFabVisibility may then force them to GONE.
     */
    @BindView(R.id.rl_accounts) ConstraintLayout rl_accounts;
    @BindView(R.id.rl_cards) ConstraintLayout rl_cards;
    @BindView(R.id.rl_credits) ConstraintLayout rl_credits;
    @BindView(R.id.rl_deposits) ConstraintLayout rl_deposits;

    @BindView(R.id.tvAccounts) TextView tvAccounts;
    @BindView(R.id.tvDeposits) TextView tvDeposits;
    @BindView(R.id.tvCredits) TextView tvCredits;
    @BindView(R.id.tvCards) TextView tvCards;

    /**
     * Each list gets its own non-scrolling vertical layout manager and divider in onCreateView,
     * and a fresh adapter on every reloadProductLists call.
     */
    @BindView(R.id.rv_mainAccountsContainer) RecyclerView rv_mainAccountsContainer;
    @BindView(R.id.rv_mainCardsContainer) RecyclerView rv_mainCardsContainer;
    @BindView(R.id.rv_mainDepositsContainer) RecyclerView rv_mainDepositsContainer;
    @BindView(R.id.rv_mainCreditsContainer) RecyclerView rv_mainCreditsContainer;

    @BindView(R.id.btnShowAllAccounts) Button btnShowAllAccounts;
    @BindView(R.id.btnShowAllDeposits) Button btnShowAllDeposits;
    @BindView(R.id.btnShowAllCredits) Button btnShowAllCredits;
    @BindView(R.id.btnShowAllCards) Button btnShowAllCards;

    @BindView(R.id.tvTotalBalance) TextView tvTotalBalance;

    /**
     * Starts with the localized "no data" text; the spinner's onItemSelected later replaces it
     * with the balance for the selected currency.
     */
    @BindView(R.id.tvBalance) TextView tvBalance;

    @BindView(R.id.ll_currency) LinearLayout ll_currency;

    /**
     * Maps the text of a spinner item to its key in AccountsHolder's total-balance map; it is
     * replaced whole by each populateCurrencySpinner call and starts empty, so a lookup before the
     * first fill returns null.
     */
    private Map<String, String> currencyKeys = new HashMap<>();

    // количество выполненных шагов загрузки продуктов
    private int loadStepCounter;

    // Принимаем документы в работе из содержимого ПД.
    // Если они равны null - скрываем заголовок "Задачи" и карточку под ним
    private void updateTasksVisibility() {
        // title_tasks is null once the view is unbound, which happens when this runs from
        // onLoadStepDone after the screen was destroyed.
        if (title_tasks == null)
            return;
        // A null DocumentsInWork hides both the heading and the card, unlike all-zero counts,
        // which keep the heading visible with the empty message.
        DocumentsInWork docsInWork = PersonalData.getInstance().getDocumentsInWork();
        if (docsInWork == null) {
            setViewsVisibility(View.GONE, cv_tasks, title_tasks);
            return;
        }
        // если не null, а все поля равны нулю, то значит надо отразить пустоту Задач
        int unsignedTasks = docsInWork.getAwaits();
        int readyCount = docsInWork.getReady();
        int withErrorsCount = docsInWork.getWithError();
        int unpaid = docsInWork.getUnpaid();
        // Example: awaits=0, unpaid=0, ready=0, errors=0 shows only the heading with the empty
        // text; any single non-zero counter takes the else branch and shows the card.
        if (unsignedTasks == 0 && unpaid == 0 && readyCount == 0 && withErrorsCount == 0) {
            title_tasks.setText("Задачи в работе отсутствуют");
            setViewsVisibility(View.VISIBLE, title_tasks);
            setViewsVisibility(View.GONE, cv_tasks);
        } else {
            // отобразим на основном экране Задачи, только если не все поля нулевые
            title_tasks.setText("ЗАДАЧИ");
            // Example trace: awaits=3, unpaid=0, ready=2, errors=0 shows the sign row with its
            // splitter (ready is non-zero), hides the unpaid row, shows the ready row but hides
            // splitter_ready because errors is 0, and hides the error row.
            setViewsVisibility(View.VISIBLE, cv_tasks, title_tasks);
            // если не подписанных задач нет, не показываем их
            if (unsignedTasks == 0) {
                setViewsVisibility(View.GONE, rl_sign);
            } else {
                tv_sign_count.setText(String.valueOf(unsignedTasks));
                setViewsVisibility(View.VISIBLE, rl_sign, splitter_sign);
                // если все следующие строки нулевые, надо убрать разделитель
                if (unpaid == 0 && readyCount == 0 && withErrorsCount == 0) {
                    setViewsVisibility(View.GONE, splitter_sign);
                }
            }
            // если не оплаченных задач нет, не показываем их
            if (unpaid == 0) {
                setViewsVisibility(View.GONE, rl_account);
            } else {
                tv_accounts_count.setText(String.valueOf(unpaid));
                setViewsVisibility(View.VISIBLE, rl_account, splitter_account);
                // если 2 последние строки нулевые, надо убрать разделитель
                if (readyCount == 0 && withErrorsCount == 0) {
                    setViewsVisibility(View.GONE, splitter_account);
                }
            }
            // если готовых задач нет, не показываем их
            if (readyCount == 0) {
                setViewsVisibility(View.GONE, rl_ready);
            } else {
                tv_ready_count.setText(String.valueOf(readyCount));
                setViewsVisibility(View.VISIBLE, rl_ready, splitter_ready);
                // если последняя строка нулевая, надо убрать разделитель
                if (withErrorsCount == 0) {
                    setViewsVisibility(View.GONE, splitter_ready);
                }
            }
            // если задач с ошибками нет, не показываем их
            if (withErrorsCount == 0) {
                setViewsVisibility(View.GONE, rl_mistake);
            } else {
                tv_mistake_count.setText(String.valueOf(withErrorsCount));
                setViewsVisibility(View.VISIBLE, rl_mistake);
            }
        }
    }

    /**
     * Shows at most two accounts. Before AccountsHolder reports them loaded, it takes the first
     * two whose status is not "Closed". Afterwards it takes the first two in list order, whatever
     * their status. A null list only hides the section and leaves the adapter and button as they
     * were.
     */
    private void loadAccounts() {
        // Вытаскиваем из AccountsHolder коллекцию из всех расчетных счетов
        List<Row> accounts = AccountsHolder.getInstance().getAccounts();
        if (accounts == null) {
            rl_accounts.setVisibility(View.GONE);
            return;
        }
        // В эту коллекцию будем складывать счета, которые пойдут на экран
        List<Row> shrinkedAccounts = new ArrayList<>();
        // This visibility is provisional; the check after filtering decides the final state.
        if (accounts.size() == 0) {
            btnShowAllAccounts.setVisibility(View.GONE);
            rl_accounts.setVisibility(View.GONE);
        } else {
            btnShowAllAccounts.setVisibility(View.VISIBLE);
            rl_accounts.setVisibility(View.VISIBLE);
        }
        // На экран отправляются не более двух счетов, остальные будут на экране "все ...."
        if (!AccountsHolder.getInstance().isAccountsLoaded()) {
            // идем в цикл проверять счета
            for (Row account : accounts) {
                // Rows are compared with the exact string "Closed"; other statuses pass the
                // filter.
                if (!account.getStatus().equals("Closed")) {
                    shrinkedAccounts.add(account);
                }
                // т.к. нашли все что нам надо - принудительно оборвем цикл
                if (shrinkedAccounts.size() == 2) {
                    break;
                }
            }
        } else if (accounts.size() <= 2) {
            // The adapter receives the holder's own list object here, and at the subList below a
            // view backed by it, not a copy.
            shrinkedAccounts = accounts;
        } else {
            shrinkedAccounts = accounts.subList(0, 2);
        }

        // Final decision: example, three accounts all "Closed" before loading gives an empty
        // shrinkedAccounts, so the section and button are hidden although accounts.size() is 3.
        if (accounts.size() == 0 || shrinkedAccounts.size() == 0) {
            btnShowAllAccounts.setVisibility(View.GONE);
            rl_accounts.setVisibility(View.GONE);
        } else {
            btnShowAllAccounts.setVisibility(View.VISIBLE);
            rl_accounts.setVisibility(View.VISIBLE);
        }
        // A new adapter is set on every call, so the list always reflects the latest selection.
        RvProductAccountsAdapter adapter = new RvProductAccountsAdapter(shrinkedAccounts, getContext());
        rv_mainAccountsContainer.setAdapter(adapter);
    }

    /**
     * Same two-row selection as loadAccounts for cards; there is no early visibility block, so
     * visibility is set only after filtering.
     */
    private void loadCards() {
        List<models.retrofit_models.cards.Row> cards = AccountsHolder.getInstance().getCards();
        if (cards == null) {
            rl_cards.setVisibility(View.GONE);
            return;
        }
        List<models.retrofit_models.cards.Row> shrinkedCards = new ArrayList<>();
        if (!AccountsHolder.getInstance().isCardsLoaded()) {
            for (models.retrofit_models.cards.Row card : cards) {
                if (!card.getStatus().equals("Closed")) {
                    shrinkedCards.add(card);
                }
                if (shrinkedCards.size() == 2) {
                    break;
                }
            }
        } else if (cards.size() <= 2) {
            shrinkedCards = cards;
        } else {
            shrinkedCards = cards.subList(0, 2);
        }
        // Hides the section and the show-all button when nothing was selected, for example when
        // every card is "Closed" before the cards are reported loaded.
        if (cards.size() == 0 || shrinkedCards.size() == 0) {
            btnShowAllCards.setVisibility(View.GONE);
            rl_cards.setVisibility(View.GONE);
        } else {
            rl_cards.setVisibility(View.VISIBLE);
            btnShowAllCards.setVisibility(View.VISIBLE);
        }

        RvProductCardsAdapter adapter = new RvProductCardsAdapter(shrinkedCards, getContext());
        rv_mainCardsContainer.setAdapter(adapter);
    }

    /**
     * Same two-row selection as loadAccounts for credits, including the early visibility block
     * that the final check overrides.
     */
    private void loadCredits() {
        List<models.retrofit_models.credits.Row> credits = AccountsHolder.getInstance().getCredits();
        if (credits == null) {
            rl_credits.setVisibility(View.GONE);
            return;
        }
        if (credits.size() == 0) {
            rl_credits.setVisibility(View.GONE);
            btnShowAllCredits.setVisibility(View.GONE);
        } else {
            rl_credits.setVisibility(View.VISIBLE);
            btnShowAllCredits.setVisibility(View.VISIBLE);
        }

        List<models.retrofit_models.credits.Row> shrinkedCredits = new ArrayList<>();

        // Before credits are reported loaded, only non-"Closed" rows count toward the two shown;
        // afterwards the first two are taken as they are.
        if (!AccountsHolder.getInstance().isCreditsLoaded()) {
            for (models.retrofit_models.credits.Row credit : credits) {
                if (!credit.getStatus().equals("Closed")) {
                    shrinkedCredits.add(credit);
                }
                if (shrinkedCredits.size() == 2) {
                    break;
                }
            }
        } else if (credits.size() <= 2) {
            shrinkedCredits = credits;
        } else {
            shrinkedCredits = credits.subList(0, 2);
        }

        if (credits.size() == 0 || shrinkedCredits.size() == 0) {
            rl_credits.setVisibility(View.GONE);
            btnShowAllCredits.setVisibility(View.GONE);
        } else {
            rl_credits.setVisibility(View.VISIBLE);
            btnShowAllCredits.setVisibility(View.VISIBLE);
        }

        RvProductCreditsAdapter adapter = new RvProductCreditsAdapter(shrinkedCredits, getContext());
        rv_mainCreditsContainer.setAdapter(adapter);
    }

    /**
     * Same two-row selection as loadCards for deposits, with visibility decided only after
     * filtering.
     */
    private void loadDeposits() {
        List<models.retrofit_models.deposits.Row> deposits = AccountsHolder.getInstance().getDeposits();
        if (deposits == null) {
            rl_deposits.setVisibility(View.GONE);
            return;
        }
        List<models.retrofit_models.deposits.Row> shrinkedDeposits = new ArrayList<>();
        if (!AccountsHolder.getInstance().isDepositsLoaded()) {
            for (models.retrofit_models.deposits.Row deposit : deposits) {
                if (!deposit.getStatus().equals("Closed")) {
                    shrinkedDeposits.add(deposit);
                }
                if (shrinkedDeposits.size() == 2) {
                    break;
                }
            }
        } else if (deposits.size() <= 2) {
            shrinkedDeposits = deposits;
        } else {
            shrinkedDeposits = deposits.subList(0, 2);
        }
        // Example: deposits of size 5, loaded, gives subList(0, 2), so the section and button are
        // shown with two rows.
        if (deposits.size() == 0 || shrinkedDeposits.size() == 0) {
            rl_deposits.setVisibility(View.GONE);
            btnShowAllDeposits.setVisibility(View.GONE);
        } else {
            rl_deposits.setVisibility(View.VISIBLE);
            btnShowAllDeposits.setVisibility(View.VISIBLE);
        }

        RvProductDepositsAdapter adapter = new RvProductDepositsAdapter(shrinkedDeposits, getContext());
        rv_mainDepositsContainer.setAdapter(adapter);
    }

    /**
     * Starts a full refresh. The six loads passed to runWhenOnline each end in onLoadStepDone,
     * matching REQUIRED_STEPS_BEFORE_POPULATING. The lists are rebuilt only once all six callbacks
     * have arrived.
     */
    private void reloadAllData() {
        // The loading indicator is requested only while MainActivity.loggingOut is true and the
        // fragment has a context; a pull-to-refresh relies on the swipe spinner instead.
        if (getContext() != null && MainActivity.loggingOut)
            AppContextHolder.getInstance().getCallback().showLoading();

        // каждая из шести загрузок по завершении вызывает onLoadStepDone()
        RetrofitCalls.runWhenOnline(() -> {
            // The load result is ignored; each callback only advances the step counter, and the
            // data is read back from AccountsHolder when populating.
            RetrofitCalls.loadAccounts(null, loadResult -> onLoadStepDone());
            RetrofitCalls.loadMainCards(null, loadResult -> onLoadStepDone());
            RetrofitCalls.loadCredits(null, loadResult -> onLoadStepDone());
            RetrofitCalls.getDeposits(null, loadResult -> onLoadStepDone());
            RetrofitCalls.loadTotalAmounts(this::onLoadStepDone);
            RetrofitCalls.loadAccountRequisitesForSend(this::onLoadStepDone);
        });

        // Rebuilds the currency spinner from the key set of each emitted total-balance event. A
        // NullPointerException, for example from a null balance map in the event, is swallowed and
        // leaves currencyKeys unchanged.
        RetrofitCalls.loadTotalAmountsReactive(
                event -> {
                    try {
                        currencyKeys = CurrencyUtils.populateCurrencySpinner(getContext(), sp_currency, event.getTotalBalance().keySet());
                    } catch (NullPointerException ignored) {
                    }
                }
        );

        // Runs at once with whatever balances AccountsHolder already holds, before any of the
        // network results arrive.
        updateCurrencySpinner();
    }

    /**
     * Expects LocalizationData to hold a localization already; it sets the section titles, the
     * button captions and the initial balance texts.
     */
    private void applyLocalizedTexts() {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        tvAccounts.setText(localization.getMobileCurrentAccounts());
        tvDeposits.setText(localization.getMobileDeposits());
        tvCredits.setText(localization.getMobileCredits());
        tvCards.setText(localization.getMobCards());
        btnShowAllAccounts.setText(localization.getMobileAllAccounts());
        btnShowAllDeposits.setText(localization.getMobileAllDeposits());
        btnShowAllCredits.setText(localization.getMobileAllCredits());
        btnShowAllCards.setText(localization.getMobAllCards());
        tvBalance.setText(localization.getMobileNoDataAvailable());
        tvTotalBalance.setText(localization.getMobileTotalBalance());
    }

    /**
     * The total-balance keys from AccountsHolder become the spinner items, and the returned
     * label-to-key map replaces currencyKeys.
     */
    private void updateCurrencySpinner() {
        if (getContext() == null)
            return;
        currencyKeys = CurrencyUtils.populateCurrencySpinner(getContext(), sp_currency, AccountsHolder.getInstance().getTotalBalance().keySet());
    }

    /*****************************************************************************************************************************
     *
     *      ПУБЛИЧНЫЕ МЕТОДЫ
     *
     *****************************************************************************************************************************/

    public static void setViewsVisibility(int visibility, View... views) {
        // Null views are skipped, so callers may pass fields that are unbound or missing from the
        // layout.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * The order of steps matters: binding first, then the list setup, then either a refresh or a
     * fill from cached data, then the click handlers, and finally the localized texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_screen, container, false);
        unbinder = ButterKnife.bind(this, view);

        tasks.setVisibility(View.GONE);

        // Hides at once any product section that SelectedIds does not allow, before any data is
        // loaded.
        updateFabVisibility();

        swipe_container.setOnRefreshListener(() -> reloadAllData());

        // Обозначим цвета крутящейся стрелочки
        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // обновляем содержимое блока "ЗАДАЧИ в работе"
        updateTasksVisibility();

        // по нажатию на стрелку или блок валюты программно нажимаем спинер
        img_spinner_arrow.setOnClickListener(v -> sp_currency.performClick());
        ll_currency.setOnClickListener(v -> sp_currency.performClick());

        // The currency spinner is taken from inside header and replaces the bound reference, so
        // the selection listener and later spinner fills use this instance.
        sp_currency = header.findViewById(R.id.spCurrency);
        sp_currency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resolves the balance in two steps: the selected item's text gives a key through
                // currencyKeys, and that key gives the balance text from AccountsHolder's
                // total-balance map.
                if (sp_currency != null && sp_currency.getAdapter() != null) {
                    String key = currencyKeys.get(sp_currency.getSelectedItem().toString());
                    tvBalance.setText(AccountsHolder.getInstance().getTotalBalance().get(key));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // метод canScrollVertically переопределен, чтобы RecyclerView не мог скроллиться
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager lln = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llz = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llx = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Each RecyclerView needs its own layout manager instance, which is why four identical
        // non-scrolling managers are created above.
        rv_mainAccountsContainer.setLayoutManager(llm);
        rv_mainAccountsContainer.addItemDecoration(new DividerItemDecoration(rv_mainAccountsContainer.getContext(), DividerItemDecoration.VERTICAL));
        rv_mainCardsContainer.setLayoutManager(lln);
        rv_mainCardsContainer.addItemDecoration(new DividerItemDecoration(rv_mainCardsContainer.getContext(), DividerItemDecoration.VERTICAL));
        rv_mainCreditsContainer.setLayoutManager(llz);
        rv_mainCreditsContainer.addItemDecoration(new DividerItemDecoration(rv_mainCreditsContainer.getContext(), DividerItemDecoration.VERTICAL));
        rv_mainDepositsContainer.setLayoutManager(llx);
        rv_mainDepositsContainer.addItemDecoration(new DividerItemDecoration(rv_mainDepositsContainer.getContext(), DividerItemDecoration.VERTICAL));

        // While logging out, everything is fetched again over the network; otherwise the data
        // already in AccountsHolder is shown at once, without network calls.
        if (MainActivity.loggingOut) {
            reloadAllData();
        } else {
            AppContextHolder.getInstance().getCallback().hideProgress();

            // Resets the counter so that a partial count left from an earlier refresh cannot reach
            // six too early.
            loadStepCounter = 0;
            // Заполняем 4 списка продуктов из уже имеющихся в AccountsHolder данных
            reloadProductLists();
            updateTasksVisibility();
            if (swipe_container != null)
                swipe_container.setRefreshing(false);
            updateCurrencySpinner();
        }

        // клики на строки списка задач
        rl_sign.setOnClickListener(v -> ToastHelper.showUnderDevelopmentToast());
        // Tapping any of the four task rows only shows an under-development toast.
        rl_account.setOnClickListener(v -> ToastHelper.showUnderDevelopmentToast());
        rl_ready.setOnClickListener(v -> ToastHelper.showUnderDevelopmentToast());
        rl_mistake.setOnClickListener(v -> ToastHelper.showUnderDevelopmentToast());

        // Each show-all button sets the static ImagePreloader.preloaded label, creates a
        // ProductUniversalFragment with the matching card type and hands it to FragmentRouter.
        view.findViewById(R.id.btnShowAllAccounts).setOnClickListener(v -> {
            ImagePreloader.preloaded = "ACCOUNTS";
            ProductUniversalFragment fragment = new ProductUniversalFragment<>();
            fragment.setCardType("ACCOUNT");
            FragmentRouter.replaceFragmentNoArgs(fragment, true, getContext());
        });

        view.findViewById(R.id.btnShowAllCards).setOnClickListener(v -> {
            ImagePreloader.preloaded = "CARD";
            ProductUniversalFragment fragment = new ProductUniversalFragment<>();
            fragment.setCardType("CARD");
            FragmentRouter.replaceFragmentNoArgs(fragment, true, getContext());
        });

        view.findViewById(R.id.btnShowAllCredits).setOnClickListener(v -> {
            ImagePreloader.preloaded = "CREDIT";
            ProductUniversalFragment fragment = new ProductUniversalFragment<>();
            fragment.setCardType("CREDIT");
            FragmentRouter.replaceFragmentNoArgs(fragment, true, getContext());
        });

        view.findViewById(R.id.btnShowAllDeposits).setOnClickListener(v -> {
            ImagePreloader.preloaded = "DEPOSIT";
            ProductUniversalFragment fragment = new ProductUniversalFragment<>();
            fragment.setCardType("DEPOSIT");
            FragmentRouter.replaceFragmentNoArgs(fragment, true, getContext());
        });

        // Runs last, so the localized titles and the "no data" balance text override any text set
        // earlier in this method.
        applyLocalizedTexts();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null; late callbacks such as onLoadStepDone depend
        // on the null checks in the methods they call.
        unbinder.unbind();
    }

    // Метод освежает списки продуктов данными из AccountsHolder, если view и контекст ещё доступны
    public void reloadProductLists() {
        // rl_accounts being null means the views are unbound; with no context, the adapters could
        // not be built.
        if (rl_accounts == null || getContext() == null) {
            return;
        }
        loadAccounts();
        loadCards();
        loadCredits();
        loadDeposits();
        // Must run after the four loaders because they can set sections VISIBLE; this hides again
        // any section the selected ids do not allow.
        updateFabVisibility();
    }

    @Override
    public void updateFabVisibility() {
        // With no id set, or once detached, it returns and leaves the visibility chosen by the
        // loaders unchanged.
        Set<String> ids = SelectedIds.getInstance().getIds();
        if (ids == null || getContext() == null)
            return;
        // rl_account, the unpaid task row, serves here as the check that the views are still
        // bound.
        if (rl_account == null)
            return;
        // This method only hides sections and never shows them; without "assets_view" all four are
        // hidden whatever the other ids are.
        if (!ids.contains("assets_view")) {
            rl_accounts.setVisibility(View.GONE);
            rl_cards.setVisibility(View.GONE);
            rl_credits.setVisibility(View.GONE);
            rl_deposits.setVisibility(View.GONE);
        }

        if (!ids.contains("account_view")) {
            rl_accounts.setVisibility(View.GONE);
        }

        if (!ids.contains("corpCards_view")) {
            rl_cards.setVisibility(View.GONE);
        }

        if (!ids.contains("credits_view")) {
            rl_credits.setVisibility(View.GONE);
        }

        if (!ids.contains("deposits_view")) {
            rl_deposits.setVisibility(View.GONE);
        }
    }

    // когда коллбэк вызывается 6-й раз - значит можно заполнять списки полученными данными
    public void onLoadStepDone() {
        // Example: the first five callbacks only raise the counter to 5; the sixth makes it 6,
        // triggers populating and resets it to 0 for the next refresh.
        loadStepCounter++;
        if (loadStepCounter == REQUIRED_STEPS_BEFORE_POPULATING) {
            // Clearing the flag makes the next onCreateView take the cached-data path instead of
            // refreshing again.
            MainActivity.loggingOut = false;
            AppContextHolder.getInstance().getCallback().hideProgress();

            loadStepCounter = 0;
            // Rebuilds the product lists, the tasks card and the refresh indicator from what the
            // six loads stored in AccountsHolder.
            reloadProductLists();
            updateTasksVisibility();
            if (swipe_container != null)
                swipe_container.setRefreshing(false);

        }
    }
}
