package models.retrofit_models.events_personal;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class Action {

    @a
    @c("category")
    private String category;
    @a
    @c("code")
    private String code;
    @a
    @c("deleted")
    private Boolean deleted;
    /**
     * Typed as Object, unlike the String externalId in Channel, so callers must check the runtime
     * type before casting.
     */
    @a
    @c("externalId")
    private Object externalId;
    @a
    @c("id")
    private Integer id;
    @a
    @c("label")
    private String label;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Object getExternalId() {
        return externalId;
    }

    public void setExternalId(Object externalId) {
        this.externalId = externalId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
