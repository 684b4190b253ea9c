/*
 * Holds the data of a demand-document flow in a lazily created singleton. This covers the category
 * list, a dictionary of accounts, deposits, credits and cards, the filled demand, the server's
 * post response, and files keyed by a string together with a current key. Category lookups scan
 * the list linearly and fall back to an empty CategoryAll. getAccountLabel resolves the selected
 * id against the dictionary list named by its type. clear and resetKeyAndFiles each reset only
 * part of this state.
 */
package data_managers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.document_order_data_set.AccountView;
import models.retrofit_models.documents.demand_data.CardView;
import models.retrofit_models.documents.demand_data.CreditView;
import models.retrofit_models.documents.demand_data.CurrencyView;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;
import models.retrofit_models.documents.demand_data.DepositView;
import models.retrofit_models.documents.demand_post_response.DemandPostResponse;
import models.retrofit_models.documents.documents_demands.DemandsAll;

public class DemandState {
    private static DemandState sInstance;
    private List<CategoryAll> categories = new ArrayList<>();
    private DemandPostResponse demandResponse;
    /**
     * Maps a string key to a chosen file; resetKeyAndFiles replaces this map rather than clearing
     * it.
     */
    private Map<String, File> files = new HashMap<>();
    private String currentKey;
    private DemandFilledDocumentAll filledDemand;
    private String selectedAccountId;
    private DemandDictionaryDataAll dictionaryData;

    /**
     * Besides the field initializers, only selectedAccountId and dictionaryData are assigned here.
     * The empty dictionary lets getAccountLabel call its getters before setDictionaryData runs.
     */
    private DemandState() {
        new ArrayList<>();
        new CategoryAll();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        selectedAccountId = "";
        dictionaryData = new DemandDictionaryDataAll();
        new AccountView();
        new CurrencyView();
        new DepositView();
        new CardView();
        new CreditView();
        new DemandsAll();
    }

    public static DemandState getInstance() {
        if (sInstance == null) {
            sInstance = new DemandState();
        }
        return sInstance;
    }

    public List<CategoryAll> getCategories() {
        return categories;
    }

    public void setCategory(CategoryAll category) {
    }

    /**
     * Returns the last category whose related button equals the argument, or a new empty
     * CategoryAll rather than null when none does. For example, with two categories both tied to
     * button X, the second is returned. A null argument throws a NullPointerException.
     */
    public CategoryAll getCategoryByRelatedButton(String relatedButton) {
        CategoryAll result = new CategoryAll();
        for (CategoryAll category : categories) {
            if (relatedButton.equals(category.getRelatedButton())) {
                result = category;
            }
        }
        return result;
    }

    /**
     * A category matches only when both tests pass. As above, the last match wins, and an empty
     * CategoryAll is returned when nothing matches.
     */
    public CategoryAll getCategoryByRelatedButtonAndType(String relatedButton, String documentType) {
        CategoryAll result = new CategoryAll();
        for (CategoryAll category : categories) {
            if (relatedButton.equals(category.getRelatedButton())
                    && category.getDocumentType().contains(documentType)) {
                result = category;
            }
        }
        return result;
    }

    /**
     * Uses exact equality on the document type. The last match wins, with an empty CategoryAll
     * when nothing matches.
     */
    public CategoryAll getCategoryByDocumentType(String documentType) {
        CategoryAll result = new CategoryAll();
        for (CategoryAll category : categories) {
            if (documentType.equals(category.getDocumentType())) {
                result = category;
            }
        }
        return result;
    }

    public DemandDictionaryDataAll getDictionaryData() {
        return dictionaryData;
    }

    public DemandPostResponse getDemandResponse() {
        return demandResponse;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public DemandFilledDocumentAll getFilledDemand() {
        return filledDemand;
    }

    public void setCategories(List<CategoryAll> categories) {
        this.categories = categories;
    }

    public void setDictionaryData(DemandDictionaryDataAll dictionaryData) {
        this.dictionaryData = dictionaryData;
    }

    public void setDemandResponse(DemandPostResponse demandResponse) {
        this.demandResponse = demandResponse;
    }

    /**
     * Assigning a new map instead of clearing the old one leaves any map obtained earlier from
     * getFiles with its old entries.
     */
    public void resetKeyAndFiles() {
        currentKey = null;
        files = new HashMap<>();
    }

    public void setFilledDemand(DemandFilledDocumentAll filledDemand) {
        this.filledDemand = filledDemand;
    }

    public String getCurrentKey() {
        return currentKey;
    }

    public void setCurrentKey(String currentKey) {
        this.currentKey = currentKey;
    }

    public String getSelectedAccountId() {
        return selectedAccountId;
    }

    /**
     * The type string picks one dictionary list by exact, case-sensitive match: accounts,
     * Deposits, credits or cards. Within that list, the first view whose id equals
     * selectedAccountId supplies the label. For example, a deposit with id 7, when 7 is selected,
     * yields its deposit name. An unknown type, a null list or no matching id returns an empty
     * string.
     */
    public String getAccountLabel(String type) {
        List<models.retrofit_models.documents.demand_data.AccountView> accountViews = dictionaryData.getAccountViews();
        // If type is accounts but the list is null, control falls through the other branches and
        // ends with an empty string.
        if (type.equals("accounts") && accountViews != null) {
            for (models.retrofit_models.documents.demand_data.AccountView view : accountViews) {
                if (view.getId().equals(selectedAccountId)) {
                    return view.getNumber();
                }
            }
        } else {
            List<DepositView> depositViews = dictionaryData.getDepositViews();
            if (type.equals("Deposits") && depositViews != null) {
                for (DepositView view : depositViews) {
                    if (view.getId().equals(selectedAccountId)) {
                        return view.getNameDeposit();
                    }
                }
            } else {
                List<CreditView> creditViews = dictionaryData.getCreditViews();
                if (type.equals("credits") && creditViews != null) {
                    for (CreditView view : creditViews) {
                        if (view.getId().equals(selectedAccountId)) {
                            return view.getDocumentNumber();
                        }
                    }
                } else {
                    List<CardView> cardViews = dictionaryData.getCardViews();
                    if (type.equals("cards") && cardViews != null) {
                        for (CardView view : cardViews) {
                            if (view.getId().equals(selectedAccountId)) {
                                return view.getCardNumber();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Replaces categories and nulls filledDemand. demandResponse, files, currentKey,
     * selectedAccountId and dictionaryData keep their values.
     */
    public void clear() {
        categories = new ArrayList<>();
        new ArrayList<>();
        new CategoryAll();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        filledDemand = null;
        new AccountView();
        new CurrencyView();
        new DepositView();
        new CardView();
        new CreditView();
        new HashMap<>();
        new DemandsAll();
    }
}
