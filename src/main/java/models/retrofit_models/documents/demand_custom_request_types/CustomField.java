package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CustomField {

    @a
    @c("accountType")
    private String accountType;
    @a
    @c("attachedFiles")
    private List<FilesDemand> attachedFiles = null;
    @a
    @c("autoFilling")
    private String autoFilling;
    /**
     * deleted, editable, prefill and required are Boolean objects, so an absent value stays null
     * rather than false. Unboxing one in a condition throws NullPointerException.
     */
    @a
    @c("deleted")
    private Boolean deleted;
    @a
    @c("editable")
    private Boolean editable;
    @a
    @c("fieldType")
    private String fieldType;
    @a
    @c("fieldsReference")
    private String fieldsReference;
    @a
    @c("fullName")
    private FullName fullName;
    @a
    @c("id")
    private String id;
    @a
    @c("keyForTranslate")
    private String keyForTranslate;
    @a
    @c("name")
    private String name;
    /**
     * options uses the same FullName type as fullName, so it has the same per-language shape.
     */
    @a
    @c("options")
    private FullName options;
    @a
    @c("optionsArray")
    private List<OptionsArray> optionsArray = null;
    @a
    @c("optionsForCustomer")
    private String optionsForCustomer;
    @a
    @c("prefill")
    private Boolean prefill;
    @a
    @c("required")
    private Boolean required;
    /**
     * size is an Integer, so it can be null. Unboxing it to int throws NullPointerException.
     */
    @a
    @c("size")
    private Integer size;
    @a
    @c("source")
    private String source;
    @a
    @c("sourceCode")
    private String sourceCode;
    @a
    @c("translation")
    private String translation;
    @a
    @c("validationRules")
    private String validationRules;
    @a
    @c("value")
    private String value;

    public String getAccountType() {
        return accountType;
    }

    /**
     * Never returns null. A missing list is replaced by an empty ArrayList that is stored in the
     * field, so items added to the returned list stay on this object.
     */
    public List<FilesDemand> getAttachedFiles() {
        if (attachedFiles == null) {
            attachedFiles = new ArrayList<>();
        }
        return attachedFiles;
    }

    public String getAutoFilling() {
        return autoFilling;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Boolean getEditable() {
        return editable;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldsReference() {
        return fieldsReference;
    }

    /**
     * Never returns null. A missing value becomes an empty FullName kept in the field, but that
     * object's own getters may still return null.
     */
    public FullName getFullName() {
        if (fullName == null) {
            fullName = new FullName();
        }
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getKeyForTranslate() {
        return keyForTranslate;
    }

    public String getName() {
        return name;
    }

    /**
     * Same rule as getFullName: a missing value becomes an empty FullName kept in the field.
     */
    public FullName getOptions() {
        if (options == null) {
            options = new FullName();
        }
        return options;
    }

    /**
     * Same rule as getAttachedFiles: a missing list becomes an empty list stored in the field.
     */
    public List<OptionsArray> getOptionsArray() {
        if (optionsArray == null) {
            optionsArray = new ArrayList<>();
        }
        return optionsArray;
    }

    public String getOptionsForCustomer() {
        return optionsForCustomer;
    }

    public Boolean getPrefill() {
        return prefill;
    }

    public Boolean getRequired() {
        return required;
    }

    public Integer getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getTranslation() {
        return translation;
    }

    public String getValidationRules() {
        return validationRules;
    }

    public String getValue() {
        return value;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Null is accepted here. The next getAttachedFiles call replaces it with a new empty list.
     */
    public void setAttachedFiles(List<FilesDemand> attachedFiles) {
        this.attachedFiles = attachedFiles;
    }

    public void setAutoFilling(String autoFilling) {
        this.autoFilling = autoFilling;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldsReference(String fieldsReference) {
        this.fieldsReference = fieldsReference;
    }

    public void setFullName(FullName fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyForTranslate(String keyForTranslate) {
        this.keyForTranslate = keyForTranslate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(FullName options) {
        this.options = options;
    }

    public void setOptionsArray(List<OptionsArray> optionsArray) {
        this.optionsArray = optionsArray;
    }

    public void setOptionsForCustomer(String optionsForCustomer) {
        this.optionsForCustomer = optionsForCustomer;
    }

    public void setPrefill(Boolean prefill) {
        this.prefill = prefill;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setValidationRules(String validationRules) {
        this.validationRules = validationRules;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
