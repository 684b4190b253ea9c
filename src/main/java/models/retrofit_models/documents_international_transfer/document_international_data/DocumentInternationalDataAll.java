// Gson model of the reference data for an international transfer form (IRetrofitService.getDataForInternationalTransfer).
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.Country;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.FeeAccount;

/**
 * Each list getter turns a missing list into an empty one stored back in the field. customerView
 * and documentNumber have no default and can be null.
 */
@Keep
public class DocumentInternationalDataAll {

    @SerializedName("banksSwifts")
    @Expose
    private List<ValueLabel> banksSwifts;
    /**
     * Each element is itself a list of CompanyPerson grouped as the server sends them. Only the
     * outer list gets an empty default, so a null inner list stays null.
     */
    @SerializedName("companyPersons")
    @Expose
    private List<List<CompanyPerson>> companyPersons;
    @SerializedName("counterparties")
    @Expose
    private List<Counterparties> counterparties;
    @SerializedName("countries")
    @Expose
    private List<Country> countries;
    /**
     * currencies and paymentPurposes hold plain strings, unlike the ValueLabel lists beside them.
     */
    @SerializedName("currencies")
    @Expose
    private List<String> currencies;
    @SerializedName("currencyOperationTypes")
    @Expose
    private List<ValueLabel> currencyOperationTypes;
    @SerializedName("customerView")
    @Expose
    private CustomerView customerView;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;
    /**
     * Fee accounts use the FeeAccount model from the transfer-detail package.
     */
    @SerializedName("feeAccounts")
    @Expose
    private List<FeeAccount> feeAccounts;
    @SerializedName("feeTypes")
    @Expose
    private List<FeeType> feeTypes;
    /**
     * These accounts are parsed into the shared Account model, not into ForeignAccountView, which
     * has only setters.
     */
    @SerializedName("foreignAccountViews")
    @Expose
    private List<Account> foreignAccountViews;
    @SerializedName("KBE")
    @Expose
    private List<ValueLabel> kbe;
    @SerializedName("paymentPurposes")
    @Expose
    private List<String> paymentPurposes;
    @SerializedName("purposeCodes")
    @Expose
    private List<PurposeCode> purposeCodes;

    /**
     * On the first call a null list is replaced by a new empty list and stored, so later calls
     * return that same instance and additions by a caller change this object.
     */
    public List<ValueLabel> getBanksSwifts() {
        if (banksSwifts == null) banksSwifts = new ArrayList<>();
        return banksSwifts;
    }

    /**
     * Only the outer list is defaulted here; the inner lists are returned as parsed.
     */
    public List<List<CompanyPerson>> getCompanyPersons() {
        if (companyPersons == null) companyPersons = new ArrayList<>();
        return companyPersons;
    }

    public List<Counterparties> getCounterparties() {
        if (counterparties == null) counterparties = new ArrayList<>();
        return counterparties;
    }

    public List<Country> getCountries() {
        if (countries == null) countries = new ArrayList<>();
        return countries;
    }

    public List<String> getCurrencies() {
        if (currencies == null) currencies = new ArrayList<>();
        return currencies;
    }

    public List<ValueLabel> getCurrencyOperationTypes() {
        if (currencyOperationTypes == null) currencyOperationTypes = new ArrayList<>();
        return currencyOperationTypes;
    }

    /**
     * This has no default, so it returns null when "customerView" is absent.
     */
    public CustomerView getCustomerView() {
        return customerView;
    }

    /**
     * This returns null when the server sends no document number; no number is made up.
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<FeeAccount> getFeeAccounts() {
        if (feeAccounts == null) feeAccounts = new ArrayList<>();
        return feeAccounts;
    }

    public List<FeeType> getFeeTypes() {
        if (feeTypes == null) feeTypes = new ArrayList<>();
        return feeTypes;
    }

    public List<Account> getForeignAccountViews() {
        if (foreignAccountViews == null) foreignAccountViews = new ArrayList<>();
        return foreignAccountViews;
    }

    /**
     * kbe gets the same stored empty default as the other lists.
     */
    public List<ValueLabel> getKbe() {
        if (kbe == null) kbe = new ArrayList<>();
        return kbe;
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
