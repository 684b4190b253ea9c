/*
 * Pairs a counterparty's details with its list of accounts, both read from JSON. The getters
 * replace a missing list or missing details with an empty one and store it, so callers can iterate
 * or read through them without null checks.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Counterparty {
    @SerializedName("accountList")
    @Expose
    private List<AccountList> accountList = null;
    @SerializedName("counterparty")
    @Expose
    private Counterparty_ counterparty;

    public List<AccountList> getAccountList() {
        // The created list is kept in the field, so items a caller adds to the returned list stay
        // part of this object.
        if (accountList == null) accountList = new ArrayList<>();
        return accountList;
    }

    public Counterparty_ getCounterparty() {
        if (counterparty == null) counterparty = new Counterparty_();
        return counterparty;
    }

    public void setAccountList(List<AccountList> accountList) {
        this.accountList = accountList;
    }

    public void setCounterparty(Counterparty_ counterparty) {
        this.counterparty = counterparty;
    }
}
