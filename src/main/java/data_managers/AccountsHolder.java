/*
 * Holds, in one shared instance, the lists of account, card, credit and deposit rows, a loaded
 * flag for each kind, balance maps and a requisites object. Callers fill the lists and flags
 * through setters and read them back through getters. loadTotals takes the balance maps from a
 * TotalAmount and rewrites each value through UiHelpers.formatMoney. clearInstance drops the
 * shared instance so that the next getInstance call builds a fresh, empty one.
 */
package data_managers;

import android.util.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import models.TotalAmount;
import models.retrofit_models.accounts.Row;
import models.retrofit_models.accounts_requisites.AccountRequisitesForSend;

import app.network2.UiHelpers;

//class that store info about accounts/cards/credits/deposits
public class AccountsHolder {
    /**
     * Created lazily by getInstance and set back to null by clearInstance.
     */
    private static AccountsHolder instance = null;

    /**
     * Getters hand out the stored objects themselves, so a caller that changes a returned list or
     * map changes what every other caller sees.
     */
    public Map<String, String> getAccountsBalance() {
        return accountsBalance;
    }

    public AccountRequisitesForSend getRequisites() {
        return requisites;
    }

    public List<Row> getAccounts() {
        return accounts;
    }

    public Map<String, String> getCardsBalance() {
        return cardsBalance;
    }

    public List<models.retrofit_models.cards.Row> getCards() {
        return cards;
    }

    public Map<String, String> getCreditsBalance() {
        return creditsBalance;
    }

    public List<models.retrofit_models.credits.Row> getCredits() {
        return credits;
    }

    public Map<String, String> getDepositsBalance() {
        return depositsBalance;
    }

    public List<models.retrofit_models.deposits.Row> getDeposits() {
        return deposits;
    }

    public Map<String, String> getTotalBalance() {
        return totalBalance;
    }

    /**
     * The loaded flags change only through the setXLoaded methods; nothing here derives them from
     * whether the matching list is empty.
     */
    public boolean isAccountsLoaded() {
        return hasAccounts;
    }

    public boolean isCardsLoaded() {
        return hasCards;
    }

    public boolean isCreditsLoaded() {
        return hasCredits;
    }

    public boolean isDepositsLoaded() {
        return hasDeposits;
    }



    public void setRequisites(AccountRequisitesForSend requisites) {
        this.requisites = requisites;
    }



    public void setAccounts(List<Row> accounts) {
        this.accounts = accounts;
    }

    public void setCards(List<models.retrofit_models.cards.Row> cards) {
        this.cards = cards;
    }

    public void setCredits(List<models.retrofit_models.credits.Row> credits) {
        this.credits = credits;
    }

    public void setDeposits(List<models.retrofit_models.deposits.Row> deposits) {
        this.deposits = deposits;
    }

    /**
     * Lists start empty rather than null, so getters return an empty list before any setter runs.
     */
    private List<Row> accounts = new LinkedList<>();
    private List<models.retrofit_models.deposits.Row> deposits = new LinkedList<>();
    private List<models.retrofit_models.credits.Row> credits = new LinkedList<>();
    private List<models.retrofit_models.cards.Row> cards = new LinkedList<>();

    private boolean hasAccounts = false;
    private boolean hasDeposits = false;
    private boolean hasCredits = false;
    private boolean hasCards = false;

    /**
     * Each balance map stays empty until loadTotals replaces it.
     */
    private Map<String, String> accountsBalance = new ArrayMap<>();
    private Map<String, String> cardsBalance = new ArrayMap<>();
    private Map<String, String> creditsBalance = new ArrayMap<>();
    private Map<String, String> depositsBalance = new ArrayMap<>();
    private Map<String, String> totalBalance = new ArrayMap<>();
    private AccountRequisitesForSend requisites = new AccountRequisitesForSend();

    /**
     * Nulls the static field only: a holder already obtained keeps its data, while the next
     * getInstance call returns a new holder with empty lists, false flags and empty maps.
     */
    public void clearInstance(){
        instance = null;
    }

    private AccountsHolder() {
    }


    public static AccountsHolder getInstance() {
        if (instance == null) {
            instance = new AccountsHolder();
        }
        return instance;
    }

    public void setAccountsLoaded(boolean hasAccounts) {
        this.hasAccounts = hasAccounts;
    }

    public void setCardsLoaded(boolean hasCards) {
        this.hasCards = hasCards;
    }

    public void setCreditsLoaded(boolean hasCredits) {
        this.hasCredits = hasCredits;
    }

    public void setDepositsLoaded(boolean hasDeposits) {
        this.hasDeposits = hasDeposits;
    }

    /**
     * Takes the five maps from totals and then formats their values in place, so after this call
     * each balance getter returns strings as produced by formatMoney rather than the raw values.
     */
    public void loadTotals(TotalAmount totals) {

        accountsBalance = totals.getAccountsBalance();
        creditsBalance = totals.getCreditsBalance();
        cardsBalance = totals.getCardsBalance();
        depositsBalance = totals.getDepositsBalance();
        totalBalance = totals.getTotalBalance();

        // Putting a key that is already present only replaces its value, which is why the map can
        // be updated while its key set is being iterated.
        for (String key : accountsBalance.keySet()) {
            accountsBalance.put(key, UiHelpers.formatMoney(accountsBalance.get(key)));
        }

        for (String key : creditsBalance.keySet()) {
            creditsBalance.put(key, UiHelpers.formatMoney(creditsBalance.get(key)));
        }

        for (String key : cardsBalance.keySet()) {
            cardsBalance.put(key, UiHelpers.formatMoney(cardsBalance.get(key)));
        }

        for (String key : depositsBalance.keySet()) {
            depositsBalance.put(key, UiHelpers.formatMoney(depositsBalance.get(key)));
        }

        for (String key : totalBalance.keySet()) {
            totalBalance.put(key, UiHelpers.formatMoney(totalBalance.get(key)));
        }


    }

}
