/*
 * Groups five balance maps, for accounts, deposits, credits, cards and the total, each mapping a
 * string key to a string amount. Every map starts as an empty Android ArrayMap, so an untouched
 * instance returns empty maps rather than null. Gson deserialization or the setters may replace
 * any of them.
 */
package models;

import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@Keep
public class TotalAmount {
    @Expose
    @SerializedName("accountsBalance")
    private Map<String, String> accountsBalance = new ArrayMap<>();

    @Expose
    @SerializedName("depositsBalance")
    private Map<String, String> depositsBalance = new ArrayMap<>();

    @Expose
    @SerializedName("creditsBalance")
    private Map<String, String> creditsBalance = new ArrayMap<>();

    @Expose
    @SerializedName("cardsBalance")
    private Map<String, String> cardsBalance = new ArrayMap<>();

    @Expose
    @SerializedName("totalBalance")
    private Map<String, String> totalBalance = new ArrayMap<>();

    /**
     * Returns the live map, not a copy, so a caller's put or remove changes this object.
     */
    public Map<String, String> getAccountsBalance() {
        return accountsBalance;
    }

    public Map<String, String> getCardsBalance() {
        return cardsBalance;
    }

    public Map<String, String> getCreditsBalance() {
        return creditsBalance;
    }

    public Map<String, String> getDepositsBalance() {
        return depositsBalance;
    }

    public Map<String, String> getTotalBalance() {
        return totalBalance;
    }

    /**
     * Stores the reference given, not a copy; passing null makes the matching getter return null.
     */
    public void setAccountsBalance(Map<String, String> accountsBalance) {
        this.accountsBalance = accountsBalance;
    }

    public void setCardsBalance(Map<String, String> cardsBalance) {
        this.cardsBalance = cardsBalance;
    }

    public void setCreditsBalance(Map<String, String> creditsBalance) {
        this.creditsBalance = creditsBalance;
    }

    public void setDepositsBalance(Map<String, String> depositsBalance) {
        this.depositsBalance = depositsBalance;
    }

    public void setTotalBalance(Map<String, String> totalBalance) {
        this.totalBalance = totalBalance;
    }
}
