/*
 * Groups one counterparty with its account entries and contracts. Each getter replaces a missing
 * value with an empty one and stores it, so none of them returns null.
 */
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Counterparties {

    private List<AccountList> accountList;

    private List<Contract> contracts;

    @Expose
    @SerializedName("counterparty")
    private Counterparty counterparty;

    public List<AccountList> getAccountList() {
        if (this.accountList == null) {
            this.accountList = new ArrayList();
        }
        return this.accountList;
    }

    public List<Contract> getContracts() {
        if (this.contracts == null) {
            this.contracts = new ArrayList();
        }
        return this.contracts;
    }

    public Counterparty getCounterparty() {
        if (this.counterparty == null) {
            this.counterparty = new Counterparty();
        }
        return this.counterparty;
    }

    public void setAccountList(List<AccountList> accountList) {
        this.accountList = accountList;
    }

    public void setContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    public void setCounterparty(Counterparty counterparty) {
        this.counterparty = counterparty;
    }
}
