// Gson model of a foreign bank found by its SWIFT code (IRetrofitService.getBankBySwift).
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Country;

/**
 * All fields are read-only after parsing, and any key missing from the lookup response leaves its
 * field null.
 */
@Keep
public class InternationalBank {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("corrBankAccount")
    @Expose
    private String corrBankAccount;
    /**
     * The country is a nested Country object, not a string code.
     */
    @SerializedName("country")
    @Expose
    private Country country;

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCity() {
        return city;
    }

    /**
     * The correspondent account is returned as the raw string sent and can be null.
     */
    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public Country getCountry() {
        return country;
    }
}
