/*
 * Response holder for a single salt string; Gson fills the package-private field, and there is no
 * setter.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SaltModel {
    @Expose
    @SerializedName("salt")
    String salt;

    public String getSalt() {
        return salt;
    }
}
