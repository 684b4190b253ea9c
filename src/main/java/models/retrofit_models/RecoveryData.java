/*
 * Write-only request body set once through the constructor; its three strings go out under the
 * keys phoneNumber, cartNumber and expDate, and the class has no getters or setters.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RecoveryData {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("cartNumber")
    private String cartNumber;
    @Expose
    @SerializedName("expDate")
    private String expDate;

    public RecoveryData(String phoneNumber, String cartNumber, String expDate) {
        this.phoneNumber = phoneNumber;
        this.cartNumber = cartNumber;
        this.expDate = expDate;
    }
}
