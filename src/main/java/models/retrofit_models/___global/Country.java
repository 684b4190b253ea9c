/*
 * Gson model of a country nested inside Bank, with a getter and setter for each field. It holds
 * names, several codes including two- and three-letter forms, an id and a deletion flag.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Country {

    /**
     * countryName and fullCountryName are separate keys, with no fallback between them.
     */
    @Expose
    @SerializedName("countryName")
    private String countryName;
    /**
     * A primitive boolean, so a missing or null key reads as false; its getter is isDeleted.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    /**
     * countryCode, threeLetterCode and twoLetterCode are three independent keys; none is derived
     * from another here, so each can be null on its own.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("fullCountryName")
    private String fullCountryName;
    /**
     * id is a boxed Integer and is null when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("threeLetterCode")
    private String threeLetterCode;
    @Expose
    @SerializedName("twoLetterCode")
    private String twoLetterCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFullCountryName() {
        return fullCountryName;
    }

    public Integer getId() {
        return id;
    }

    public String getThreeLetterCode() {
        return threeLetterCode;
    }

    public String getTwoLetterCode() {
        return twoLetterCode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFullCountryName(String fullCountryName) {
        this.fullCountryName = fullCountryName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setThreeLetterCode(String threeLetterCode) {
        this.threeLetterCode = threeLetterCode;
    }

    public void setTwoLetterCode(String twoLetterCode) {
        this.twoLetterCode = twoLetterCode;
    }
}
