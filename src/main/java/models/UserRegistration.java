/*
 * Registration request body with a tax code, card number, expiry date and phone number, all
 * strings fixed in the constructor and read through getters.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class UserRegistration {
    @Expose
    @SerializedName("taxCode")
    private String taxCode;

    @Expose
    @SerializedName("cartNumber")
    private String cartNumber;

    @Expose
    @SerializedName("expDate")
    private String expDate;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public UserRegistration(String taxCode, String cartNumber, String expDate, String phoneNumber) {
        this.taxCode = taxCode;
        this.cartNumber = cartNumber;
        this.expDate = expDate;
        this.phoneNumber = phoneNumber;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTaxCode() {
        return taxCode;
    }

}
