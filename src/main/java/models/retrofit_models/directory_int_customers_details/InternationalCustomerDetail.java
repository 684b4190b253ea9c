// One foreign counterparty of the directory in detail: the counterparty, its accounts and its contracts.
package models.retrofit_models.directory_int_customers_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the lazy list getters of other models, these getters return null when a key is missing,
 * so callers must check for null first.
 */
@Keep
public class InternationalCustomerDetail {

    /**
     * Account, Contract and Counterparty resolve to classes of this package, since none of them is
     * imported. This Account is not ___global.Account.
     */
    @Expose
    @SerializedName("accounts")
    private List<Account> accounts;
    @Expose
    @SerializedName("contracts")
    private List<Contract> contracts;
    @Expose
    @SerializedName("counterparty")
    private Counterparty counterparty;

    public List<Account> getAccounts() {
        return accounts;
    }

    public List<Contract> getContracts() {
        return contracts;
    }

    public Counterparty getCounterparty() {
        return counterparty;
    }
}
