// Gson model of the reference data for a currency conversion form (IRetrofitService.getDataForConvertingDocuments).
package models.retrofit_models.documents.document_convert_info;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;

/**
 * Every list getter follows one rule: a missing or null list becomes an empty ArrayList stored in
 * the field, so callers never see null and later calls return the same list. customerView and
 * documentNumber have no such default and can be null.
 */
@Keep
public class ConvertingDocumentAllData {

    /**
     * Declared as List<Account>, so Gson builds ___global.Account objects here, never the
     * AccountsView subclass.
     */
    @SerializedName("accountsViews")
    @Expose
    private List<Account> accountsViews;
    /**
     * A list of lists: each inner list is one group as the server nests them. For example, [[a,
     * b], [c]] parses to two groups holding two persons and one person.
     */
    @SerializedName("companyPersons")
    @Expose
    private List<List<CompanyPerson>> companyPersons;
    /**
     * The key is spelled "currensies" as the JSON carries it. Correcting the spelling in the
     * annotation would leave this list empty.
     */
    @SerializedName("currensies")
    @Expose
    private List<String> currensies;
    @SerializedName("customerView")
    @Expose
    private CustomerView customerView;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("nationalAccountsViews")
    @Expose
    private List<NationalAccountsView> nationalAccountsViews;
    @SerializedName("payDays")
    @Expose
    private List<String> payDays;
    @SerializedName("paymentPurposes")
    @Expose
    private List<String> paymentPurposes;
    @SerializedName("purposeCodes")
    @Expose
    private List<PurposeCode> purposeCodes;

    public List<Account> getAccountsViews() {
        // The new list is stored rather than returned fresh each time, so items a caller adds to
        // it remain in this object.
        if (accountsViews == null) accountsViews = new ArrayList<>();
        return accountsViews;
    }

    public List<List<CompanyPerson>> getCompanyPersons() {
        if (companyPersons == null) companyPersons = new ArrayList<>();
        return companyPersons;
    }

    public List<String> getCurrensies() {
        if (currensies == null) currensies = new ArrayList<>();
        return currensies;
    }

    public CustomerView getCustomerView() {
        return customerView;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<NationalAccountsView> getNationalAccountsViews() {
        if (nationalAccountsViews == null) nationalAccountsViews = new ArrayList<>();
        return nationalAccountsViews;
    }

    public List<String> getPayDays() {
        if (payDays == null) payDays = new ArrayList<>();
        return payDays;
    }

    public List<String> getPaymentPurposes() {
        if (paymentPurposes == null) paymentPurposes = new ArrayList<>();
        return paymentPurposes;
    }

    public List<PurposeCode> getPurposeCodes() {
        if (purposeCodes == null) purposeCodes = new ArrayList<>();
        return purposeCodes;
    }
}
