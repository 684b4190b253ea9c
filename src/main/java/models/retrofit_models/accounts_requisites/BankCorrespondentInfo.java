// Gson model of a correspondent bank in the account requisites (AccountRequisitesForSend).
package models.retrofit_models.accounts_requisites;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keeping the class stops shrinking from renaming or removing it, since Gson creates it and sets
 * its fields by reflection.
 */
@Keep
public class BankCorrespondentInfo {

    /**
     * Gson matches each field to the JSON key in its SerializedName, so only that string must
     * match the server.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("swift")
    @Expose
    private String swift;

    /**
     * Each getter returns null when the answer lacks its key.
     */
    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSwift() {
        return swift;
    }
}
