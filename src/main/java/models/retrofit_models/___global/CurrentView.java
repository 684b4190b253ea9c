/*
 * Gson model holding a name, an intlName, an Integer id, a tax code and a residency code, with a
 * getter and setter for each.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CurrentView {
    /**
     * name and intlName are independent keys; nothing here falls back from one to the other when
     * one is missing.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("intlName")
    private String intlName;
    /**
     * id is a boxed Integer, null when absent, so unboxing it without a check throws.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("taxCode")
    private String taxCode;
    @Expose
    @SerializedName("residencyCode")
    private String residencyCode;

    public Integer getId() {
        return id;
    }

    public String getIntlName() {
        return intlName;
    }

    public String getName() {
        return name;
    }

    public String getResidencyCode() {
        return residencyCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntlName(String intlName) {
        this.intlName = intlName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResidencyCode(String residencyCode) {
        this.residencyCode = residencyCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
