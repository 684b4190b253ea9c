/*
 * Request body holding an email and password with no getters, so the values leave the object only
 * through reflective serialization such as Gson's.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NewEmailPasswordSender {
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    public NewEmailPasswordSender(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
