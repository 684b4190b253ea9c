/*
 * Response holder for one string under the key passRegExp; the field stays null when the key is
 * absent from the JSON.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Settings {
    @Expose
    @SerializedName("passRegExp")
    private String passRegExp;


    public String getPassRegExp() {
        return passRegExp;
    }

    public void setPassRegExp(String passRegExp) {
        this.passRegExp = passRegExp;
    }
}
