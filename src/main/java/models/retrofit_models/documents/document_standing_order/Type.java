package models.retrofit_models.documents.document_standing_order;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * Label and value pair with a nullable Integer Id. Unboxing getId() into an int throws when it is
 * null.
 */
@Keep
public class Type {

    @c("label")
    @a
    private String label;

    @c("value")
    @a
    private String value;

    @c("Id")
    @a
    private Integer Id;

    public Integer getId() {
        return Id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
