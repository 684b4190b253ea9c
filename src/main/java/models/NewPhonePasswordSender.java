/*
 * Request body holding a phone string and password with no getters, so the values leave the object
 * only through reflective serialization such as Gson's.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NewPhonePasswordSender {
    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("password")
    private String password;

    public NewPhonePasswordSender(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

}
