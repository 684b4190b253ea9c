/*
 * Describes one country in the directory as Gson reads it from JSON, with each field pinned to its
 * key by @SerializedName and exposed through plain getters and setters that neither check nor
 * default anything.
 */
package models.retrofit_models.directory_country;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CountriesAll {
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    /**
     * A primitive boolean, so a missing or null "deleted" key leaves it false, and an absent key
     * reads the same as not deleted.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("fullCountryName")
    private String fullCountryName;
    /**
     * Kept as a String here, so a numeric JSON id such as 42 is read as the text "42" rather than
     * rejected.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("threeLetterCode")
    private String threeLetterCode;
    @Expose
    @SerializedName("twoLetterCode")
    private String twoLetterCode;

    /**
     * Any string key absent from the JSON leaves its field null, and the getters return that null
     * unchanged.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFullCountryName() {
        return fullCountryName;
    }

    public String getId() {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setThreeLetterCode(String threeLetterCode) {
        this.threeLetterCode = threeLetterCode;
    }

    public void setTwoLetterCode(String twoLetterCode) {
        this.twoLetterCode = twoLetterCode;
    }
}
