/*
 * Holds one field of a custom request form as Gson maps it from JSON, each private field bound by
 * @SerializedName to the key of the same name and read or replaced through plain getters and
 * setters. The getters for attachedFiles, fullName, options and optionsArray never return null. On
 * the first call with a null field they build an empty object, store it and return it, so later
 * calls, and any edits made through the returned object, share that one instance. All other
 * getters return whatever was parsed, which is null for a missing key.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CustomField {

    @Expose
    @SerializedName("accountType")
    private String accountType;
    /**
     * Stays null while the key is absent, until getAttachedFiles replaces it with an empty
     * ArrayList.
     */
    @Expose
    @SerializedName("attachedFiles")
    private List<FilesDemand> attachedFiles = null;
    @Expose
    @SerializedName("autoFilling")
    private String autoFilling;
    /**
     * A boxed Boolean, so an absent key leaves null rather than false; unboxing getDeleted() in a
     * condition then throws NullPointerException, which Boolean.TRUE.equals(getDeleted()) avoids.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("editable")
    private Boolean editable;
    @Expose
    @SerializedName("fieldType")
    private String fieldType;
    @Expose
    @SerializedName("fieldsReference")
    private String fieldsReference;
    @Expose
    @SerializedName("fullName")
    private FullName fullName;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("keyForTranslate")
    private String keyForTranslate;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Uses the same FullName type as fullName, so options are parsed into the same six keys;
     * getOptions builds an empty one when none was parsed.
     */
    @Expose
    @SerializedName("options")
    private FullName options;
    @Expose
    @SerializedName("optionsArray")
    private List<OptionsArray> optionsArray = null;
    @Expose
    @SerializedName("optionsForCustomer")
    private String optionsForCustomer;
    @Expose
    @SerializedName("prefill")
    private Boolean prefill;
    @Expose
    @SerializedName("required")
    private Boolean required;
    /**
     * An Integer rather than an int, so an absent key stays null and getSize() needs a null check
     * before arithmetic.
     */
    @Expose
    @SerializedName("size")
    private Integer size;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("sourceCode")
    private String sourceCode;
    @Expose
    @SerializedName("translation")
    private String translation;
    @Expose
    @SerializedName("validationRules")
    private String validationRules;
    @Expose
    @SerializedName("value")
    private String value;

    public String getAccountType() {
        return accountType;
    }

    /**
     * A null field, whether the key was absent or setAttachedFiles(null) was called, is replaced
     * by a new empty ArrayList that is stored. Calling add() on the result therefore changes this
     * object. For example, two calls on a fresh instance return the same list of size 0.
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
     * Returns a stored empty FullName when none was parsed, and all of its getters then return
     * null, so a non-null result does not mean a name was sent.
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

    public FullName getOptions() {
        if (options == null) {
            options = new FullName();
        }
        return options;
    }

    /**
     * Uses the same lazy default as getAttachedFiles: the first call on a null field stores and
     * returns an empty list.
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
     * Stores the caller's list reference itself, so the caller's later changes show through this
     * object; passing null makes the next getAttachedFiles create a fresh empty list.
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
