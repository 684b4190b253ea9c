// Gson model of one customer of the customers directory (CustomerAll, IRetrofitService.getNationalCounterpartyById).
package models.retrofit_models.directory_customer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only: there are no setters, so every value is what Gson parsed, and a field stays null when
 * its key is absent.
 */
@Keep
public class Row {

    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("beneficiaryCode")
    @Expose
    private String beneficiaryCode;
    @SerializedName("bin")
    @Expose
    private String bin;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAccount() {
        return account;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public String getBin() {
        return bin;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
