/*
 * Carries the customer's identity sent with payment order data: a numeric id, local and
 * international names, a residency code and a tax code, each bound by Gson from the JSON key of
 * the same name. No getter supplies a default, so any absent key reads as null.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CustomerView {
    /**
     * The id is an Integer wrapper, so a missing id stays null rather than becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("intlName")
    @Expose
    private String intlName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("residencyCode")
    @Expose
    private String residencyCode;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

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
