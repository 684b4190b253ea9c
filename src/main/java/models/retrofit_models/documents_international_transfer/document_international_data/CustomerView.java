/*
 * Holds a customer's id, name, intlName, residencyCode and taxCode as read from JSON with Gson.
 * All getters return the stored values directly, null included.
 */
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CustomerView {

    /**
     * id is a boxed Integer, so it is null when the key is absent and must be checked before
     * unboxing.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("intlName")
    private String intlName;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * residencyCode and taxCode are strings, so no numeric conversion or validation takes place
     * here.
     */
    @Expose
    @SerializedName("residencyCode")
    private String residencyCode;

    @Expose
    @SerializedName("taxCode")
    private String taxCode;

    public Integer getId() {
        return this.id;
    }

    public String getIntlName() {
        return this.intlName;
    }

    public String getName() {
        return this.name;
    }

    public String getResidencyCode() {
        return this.residencyCode;
    }

    public String getTaxCode() {
        return this.taxCode;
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
