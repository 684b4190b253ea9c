package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class UserRegistration {
    @a
    @c("taxCode")
    private String taxCode;

    @a
    @c("cartNumber")
    private String cartNumber;

    /**
     * Kept as a string; nothing here checks its format.
     */
    @a
    @c("expDate")
    private String expDate;

    @a
    @c("phoneNumber")
    private String phoneNumber;

    /**
     * All four arguments are strings in the order taxCode, cartNumber, expDate, phoneNumber;
     * swapped values still compile.
     */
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
