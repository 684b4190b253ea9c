package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * A plain holder with no defaults: every getter returns null until the matching setter is called.
 */
@Keep
public class CustomerView {

    @a
    @c("id")
    private Integer id;

    @a
    @c("intlName")
    private String intlName;

    @a
    @c("name")
    private String name;

    @a
    @c("residencyCode")
    private String residencyCode;

    @a
    @c("taxCode")
    private String taxCode;

    /**
     * Boxed Integer, so compare with equals, and unboxing null throws NullPointerException.
     */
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
