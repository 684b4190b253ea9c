/*
 * Top-level Gson model for the demand dictionary response. It holds the customer's accounts,
 * cards, credits, deposits, currencies, branches and service points, the option lists for card,
 * credit, deposit and loan forms, the company, the user's full name and the custom request types.
 * Most list getters create and store an empty ArrayList when their field is null, so lists read
 * through them are never null and additions persist in this object. getAccontViews,
 * getCardViewsActiveBlocked and getListServicePointDTO skip that step and can return null, and so
 * can getCompany and getUserFullName.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ValueLabel;

@Keep
public class DemandDictionaryDataAll {

    /**
     * Bound to the JSON key as it is spelled, accontViews, and both getAccontViews and
     * getAccountViews read this one field.
     */
    @SerializedName(value = "accontViews")
    @Expose
    private List<AccountView> accontViews;
    @SerializedName(value = "cardLockReasonOptionList")
    @Expose
    private List<CardLockReasonOptionList> cardLockReasonOptionList = null;
    @SerializedName(value = "cardProductTypeOptionList")
    @Expose
    private List<CardProductTypeOptionList> cardProductTypeOptionList = null;
    @SerializedName(value = "cardSecureActions")
    @Expose
    private List<ValueLabel> cardSecureActions;
    @SerializedName(value = "cardSecureServices")
    @Expose
    private List<ValueLabel> cardSecureServices;
    /**
     * cardViews and cardViewsActiveBlocked are two independent lists read from different keys, and
     * neither is derived from the other here.
     */
    @SerializedName(value = "cardViews")
    @Expose
    private List<CardView> cardViews;
    @SerializedName(value = "cardViewsActiveBlocked")
    @Expose
    private List<CardView> cardViewsActiveBlocked;
    @SerializedName(value = "company")
    @Expose
    private Company company;
    @SerializedName(value = "creditProductTypeOtionList")
    @Expose
    private List<CreditProductTypeOtionList> creditProductTypeOtionList = null;
    @SerializedName(value = "creditViews")
    @Expose
    private List<CreditView> creditViews;
    @SerializedName(value = "currencyViewResponseDTOS")
    @Expose
    private List<CurrencyView> currencyViewResponseDTOS;
    /**
     * A single request type used to pre-fill a form; its getter puts an empty
     * CustomRequestTypesDataAll in place of null.
     */
    @SerializedName(value = "customRequestTypeForPreFill")
    @Expose
    private CustomRequestTypesDataAll customRequestTypeForPreFill = null;
    @SerializedName(value = "depositViews")
    @Expose
    private List<DepositView> depositViews;
    @SerializedName(value = "depositeProductTypeOptionList")
    @Expose
    private List<DepositProductTypeOptionList> depositeProductTypeOptionList = null;
    @SerializedName(value = "listBankBranchDTO")
    @Expose
    private List<ListBankBranchDTO> listBankBranchDTO;
    /**
     * Each element is a full CustomRequestTypesDataAll, so each element's customFields list is
     * also guarded by that class's own getter.
     */
    @SerializedName(value = "listCustomRequestTypeView")
    @Expose
    private List<CustomRequestTypesDataAll> listCustomRequestTypeView = null;
    @SerializedName(value = "listServicePointDTO")
    @Expose
    private List<ListServicePointDTO> listServicePointDTO;
    @SerializedName(value = "loanTermOptionList")
    @Expose
    private List<LoanTermOptionList> loanTermOptionList;
    @SerializedName(value = "userFullName")
    @Expose
    private String userFullName;

    /**
     * The raw accessor returns null when the key was missing, unlike getAccountViews, which reads
     * the same field.
     */
    public List<AccountView> getAccontViews() {
        return accontViews;
    }

    /**
     * A lazy accessor over the same field as getAccontViews; once it has run, getAccontViews also
     * returns the stored list instead of null.
     */
    public List<AccountView> getAccountViews() {
        if (accontViews == null) {
            accontViews = new ArrayList<>();
        }
        return accontViews;
    }

    /**
     * Replaces the list that both account getters see; passing null makes getAccountViews build a
     * fresh empty list on its next call.
     */
    public void setAccontViews(List<AccountView> accontViews) {
        this.accontViews = accontViews;
    }

    /**
     * Follows the same lazy pattern as the other list getters: the empty list is stored, so a
     * caller that adds options here changes this response object.
     */
    public List<CardLockReasonOptionList> getCardLockReasonOptionList() {
        if (cardLockReasonOptionList == null) {
            cardLockReasonOptionList = new ArrayList<>();
        }
        return cardLockReasonOptionList;
    }

    public void setCardLockReasonOptionList(List<CardLockReasonOptionList> cardLockReasonOptionList) {
        this.cardLockReasonOptionList = cardLockReasonOptionList;
    }

    public List<CardProductTypeOptionList> getCardProductTypeOptionList() {
        if (cardProductTypeOptionList == null) {
            cardProductTypeOptionList = new ArrayList<>();
        }
        return cardProductTypeOptionList;
    }

    public void setCardProductTypeOptionList(List<CardProductTypeOptionList> cardProductTypeOptionList) {
        this.cardProductTypeOptionList = cardProductTypeOptionList;
    }

    public List<ValueLabel> getCardSecureActions() {
        if (cardSecureActions == null) {
            cardSecureActions = new ArrayList<>();
        }
        return cardSecureActions;
    }

    public void setCardSecureActions(List<ValueLabel> cardSecureActions) {
        this.cardSecureActions = cardSecureActions;
    }

    public List<ValueLabel> getCardSecureServices() {
        if (cardSecureServices == null) {
            cardSecureServices = new ArrayList<>();
        }
        return cardSecureServices;
    }

    public void setCardSecureServices(List<ValueLabel> cardSecureServices) {
        this.cardSecureServices = cardSecureServices;
    }

    /**
     * Lazily defaulted, unlike getCardViewsActiveBlocked below, which returns its field unchanged.
     */
    public List<CardView> getCardViews() {
        if (cardViews == null) {
            cardViews = new ArrayList<>();
        }
        return cardViews;
    }

    public void setCardViews(List<CardView> cardViews) {
        this.cardViews = cardViews;
    }

    /**
     * Returns the field as it is, with no empty-list fallback, so callers must handle null when
     * the key is absent.
     */
    public List<CardView> getCardViewsActiveBlocked() {
        return cardViewsActiveBlocked;
    }

    public void setCardViewsActiveBlocked(List<CardView> cardViewsActiveBlocked) {
        this.cardViewsActiveBlocked = cardViewsActiveBlocked;
    }

    /**
     * Returns null when the response has no company object, since no default is created.
     */
    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public List<CreditProductTypeOtionList> getCreditProductTypeOtionList() {
        if (creditProductTypeOtionList == null) {
            creditProductTypeOtionList = new ArrayList<>();
        }
        return creditProductTypeOtionList;
    }

    public void setCreditProductTypeOtionList(List<CreditProductTypeOtionList> creditProductTypeOtionList) {
        this.creditProductTypeOtionList = creditProductTypeOtionList;
    }

    public List<CreditView> getCreditViews() {
        if (creditViews == null) {
            creditViews = new ArrayList<>();
        }
        return creditViews;
    }

    public void setCreditViews(List<CreditView> creditViews) {
        this.creditViews = creditViews;
    }

    /**
     * The currency entries come from the key currencyViewResponseDTOS and get the same lazy
     * default as the other lists.
     */
    public List<CurrencyView> getCurrencyViewResponseDTOS() {
        if (currencyViewResponseDTOS == null) {
            currencyViewResponseDTOS = new ArrayList<>();
        }
        return currencyViewResponseDTOS;
    }

    public void setCurrencyViewResponseDTOS(List<CurrencyView> currencyViewResponseDTOS) {
        this.currencyViewResponseDTOS = currencyViewResponseDTOS;
    }

    /**
     * Stores a new CustomRequestTypesDataAll when none was received, so repeated calls return the
     * same placeholder and changes made to it persist. All of the placeholder's fields stay null
     * except its custom field list, which its own getter creates.
     */
    public CustomRequestTypesDataAll getCustomRequestTypeForPreFill() {
        if (customRequestTypeForPreFill == null) {
            customRequestTypeForPreFill = new CustomRequestTypesDataAll();
        }
        return customRequestTypeForPreFill;
    }

    public void setCustomRequestTypeForPreFill(CustomRequestTypesDataAll customRequestTypeForPreFill) {
        this.customRequestTypeForPreFill = customRequestTypeForPreFill;
    }

    public List<DepositView> getDepositViews() {
        if (depositViews == null) {
            depositViews = new ArrayList<>();
        }
        return depositViews;
    }

    public void setDepositViews(List<DepositView> depositViews) {
        this.depositViews = depositViews;
    }

    public List<DepositProductTypeOptionList> getDepositeProductTypeOptionList() {
        if (depositeProductTypeOptionList == null) {
            depositeProductTypeOptionList = new ArrayList<>();
        }
        return depositeProductTypeOptionList;
    }

    public void setDepositeProductTypeOptionList(List<DepositProductTypeOptionList> depositeProductTypeOptionList) {
        this.depositeProductTypeOptionList = depositeProductTypeOptionList;
    }

    public List<ListBankBranchDTO> getListBankBranchDTO() {
        if (listBankBranchDTO == null) {
            listBankBranchDTO = new ArrayList<>();
        }
        return listBankBranchDTO;
    }

    public void setListBankBranchDTO(List<ListBankBranchDTO> listBankBranchDTO) {
        this.listBankBranchDTO = listBankBranchDTO;
    }

    /**
     * Never returns null; an empty result means no request types arrived, an empty array came, or
     * null was set.
     */
    public List<CustomRequestTypesDataAll> getListCustomRequestTypeView() {
        if (listCustomRequestTypeView == null) {
            listCustomRequestTypeView = new ArrayList<>();
        }
        return listCustomRequestTypeView;
    }

    public void setListCustomRequestTypeView(List<CustomRequestTypesDataAll> listCustomRequestTypeView) {
        this.listCustomRequestTypeView = listCustomRequestTypeView;
    }


    /**
     * Has no lazy default, so it returns null when the key is absent, even though each
     * ListServicePointDTO starts its currency lists as non-null.
     */
    public List<ListServicePointDTO> getListServicePointDTO() {
        return listServicePointDTO;
    }

    public void setListServicePointDTO(List<ListServicePointDTO> listServicePointDTO) {
        this.listServicePointDTO = listServicePointDTO;
    }

    /**
     * The loan term options get a stored empty list as their lazy default, like the other option
     * lists.
     */
    public List<LoanTermOptionList> getLoanTermOptionList() {
        if (loanTermOptionList == null) {
            loanTermOptionList = new ArrayList<>();
        }
        return loanTermOptionList;
    }

    public void setLoanTermOptionList(List<LoanTermOptionList> loanTermOptionList) {
        this.loanTermOptionList = loanTermOptionList;
    }

    /**
     * A plain string from the userFullName key, and null if the key is missing.
     */
    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }
}
