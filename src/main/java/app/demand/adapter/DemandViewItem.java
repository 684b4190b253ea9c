/*
 * Carries the description of one demand field as plain data: dependency lists, validation and
 * display flags, options, a value, deposit-type data with its text, and a DemandFieldType. Two
 * constructors set every field, getters expose some of them, and equals, hashCode and toString
 * each cover all 23 fields. Among its methods, only the two setters change a field after
 * construction.
 */
package app.demand.adapter;

import app.deposit.demand.DemandFieldType;

import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.FullName;
import clean.ui.createdemand.model.Options;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DemandViewItem {
    /**
     * Each field may be null unless a constructor sets it; nothing here checks or defaults the
     * values a caller passes in.
     */
    private List<String> renderDependentFrom;
    private String validationRules;
    private Boolean editable;
    private Boolean prefill;
    private Object accountType;
    private FullName fullName;
    private String source;
    private Object optionsForCustomer;
    private Boolean required;
    private String sourceCode;
    private Object autoFilling;
    private Integer size;
    private String name;
    private Options options;
    private String translation;
    private String fieldsReference;
    private Long id;
    private List<String> valueDependentFrom;
    private String fieldType;
    private Object value;
    private List<DepositTypeData> depositTypeData;
    private List<String> depositTypeDataText;
    private DemandFieldType demandViewType;

    /**
     * Every field is null except depositTypeData and depositTypeDataText, which start as empty
     * lists, so their getters return non-null lists on a default item.
     */
    public DemandViewItem() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, new ArrayList<>(), new ArrayList<>(), null);
    }

    /**
     * Each argument is stored by reference, so a list the caller changes later also changes inside
     * this item.
     */
    public DemandViewItem(List<String> renderDependentFrom, String validationRules, Boolean editable, Boolean prefill,
            Object accountType, FullName fullName, String source, Object optionsForCustomer, Boolean required,
            String sourceCode, Object autoFilling, Integer size, String name, Options options, String translation,
            String fieldsReference, Long id, List<String> valueDependentFrom, String fieldType, Object value,
            List<DepositTypeData> depositTypeData, List<String> depositTypeDataText, DemandFieldType demandViewType) {
        this.renderDependentFrom = renderDependentFrom;
        this.validationRules = validationRules;
        this.editable = editable;
        this.prefill = prefill;
        this.accountType = accountType;
        this.fullName = fullName;
        this.source = source;
        this.optionsForCustomer = optionsForCustomer;
        this.required = required;
        this.sourceCode = sourceCode;
        this.autoFilling = autoFilling;
        this.size = size;
        this.name = name;
        this.options = options;
        this.translation = translation;
        this.fieldsReference = fieldsReference;
        this.id = id;
        this.valueDependentFrom = valueDependentFrom;
        this.fieldType = fieldType;
        this.value = value;
        this.depositTypeData = depositTypeData;
        this.depositTypeDataText = depositTypeDataText;
        this.demandViewType = demandViewType;
    }

    /**
     * The getters return the stored references, so a caller can change the contents of a returned
     * list in place.
     */
    public final DemandFieldType getDemandViewType() {
        return demandViewType;
    }

    public final List<DepositTypeData> getDepositTypeData() {
        return depositTypeData;
    }

    public final List<String> getDepositTypeDataText() {
        return depositTypeDataText;
    }

    public final String getFieldType() {
        return fieldType;
    }

    public final FullName getFullName() {
        return fullName;
    }

    public final String getName() {
        return name;
    }

    public final Options getOptions() {
        return options;
    }

    public final List<String> getValueDependentFrom() {
        return valueDependentFrom;
    }

    /**
     * These two setters replace whole lists. Changing either list while the item sits in a
     * hash-based collection changes its hash code and can make the item unfindable there.
     */
    public final void setDepositTypeData(List<DepositTypeData> depositTypeData) {
        this.depositTypeData = depositTypeData;
    }

    public final void setDepositTypeDataText(List<String> depositTypeDataText) {
        this.depositTypeDataText = depositTypeDataText;
    }

    /**
     * Two items are equal only when all 23 fields match through Objects.equals. That makes null
     * match only null, compares lists element by element and leaves Object fields to their own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DemandViewItem)) {
            return false;
        }

        // The instanceof check already excludes other types and null, and because the class is
        // final, item is always a DemandViewItem.
        DemandViewItem item = (DemandViewItem) other;
        if (
            Objects.equals(renderDependentFrom, item.renderDependentFrom)
            && Objects.equals(validationRules, item.validationRules)
            && Objects.equals(editable, item.editable)
            && Objects.equals(prefill, item.prefill)
            && Objects.equals(accountType, item.accountType)
            && Objects.equals(fullName, item.fullName)
            && Objects.equals(source, item.source)
            && Objects.equals(optionsForCustomer, item.optionsForCustomer)
            && Objects.equals(required, item.required)
            && Objects.equals(sourceCode, item.sourceCode)
            && Objects.equals(autoFilling, item.autoFilling)
            && Objects.equals(size, item.size)
            && Objects.equals(name, item.name)
            && Objects.equals(options, item.options)
            && Objects.equals(translation, item.translation)
            && Objects.equals(fieldsReference, item.fieldsReference)
            && Objects.equals(id, item.id)
            && Objects.equals(valueDependentFrom, item.valueDependentFrom)
            && Objects.equals(fieldType, item.fieldType)
            && Objects.equals(value, item.value)
            && Objects.equals(depositTypeData, item.depositTypeData)
            && Objects.equals(depositTypeDataText, item.depositTypeDataText)
            && Objects.equals(demandViewType, item.demandViewType)
        ) {
            return true;
        }

        return false;
    }

    /**
     * Folds the same 23 fields as equals in declaration order, using 31 as the multiplier and 0
     * for null, so equal items always hash alike. A default item hashes to 992: the empty lists
     * each hash to 1, giving 31 × 0 + 1 = 1, then 31 × 1 + 1 = 32, then 31 × 32 + 0. Overflow
     * wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = renderDependentFrom != null ? renderDependentFrom.hashCode() : 0;
        result = 31 * result + (validationRules != null ? validationRules.hashCode() : 0);
        result = 31 * result + (editable != null ? editable.hashCode() : 0);
        result = 31 * result + (prefill != null ? prefill.hashCode() : 0);
        result = 31 * result + (accountType != null ? accountType.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (optionsForCustomer != null ? optionsForCustomer.hashCode() : 0);
        result = 31 * result + (required != null ? required.hashCode() : 0);
        result = 31 * result + (sourceCode != null ? sourceCode.hashCode() : 0);
        result = 31 * result + (autoFilling != null ? autoFilling.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (translation != null ? translation.hashCode() : 0);
        result = 31 * result + (fieldsReference != null ? fieldsReference.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (valueDependentFrom != null ? valueDependentFrom.hashCode() : 0);
        result = 31 * result + (fieldType != null ? fieldType.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (depositTypeData != null ? depositTypeData.hashCode() : 0);
        result = 31 * result + (depositTypeDataText != null ? depositTypeDataText.hashCode() : 0);
        result = 31 * result + (demandViewType != null ? demandViewType.hashCode() : 0);

        return result;
    }

    /**
     * Prints every field in declaration order as name=value pairs inside DemandViewItem(...),
     * showing null fields as null.
     */
    @Override
    public String toString() {
        return "DemandViewItem(renderDependentFrom=" + renderDependentFrom + ", validationRules=" + validationRules
                + ", editable=" + editable + ", prefill=" + prefill + ", accountType=" + accountType + ", fullName="
                + fullName + ", source=" + source + ", optionsForCustomer=" + optionsForCustomer + ", required="
                + required + ", sourceCode=" + sourceCode + ", autoFilling=" + autoFilling + ", size=" + size
                + ", name=" + name + ", options=" + options + ", translation=" + translation + ", fieldsReference="
                + fieldsReference + ", id=" + id + ", valueDependentFrom=" + valueDependentFrom + ", fieldType="
                + fieldType + ", value=" + value + ", depositTypeData=" + depositTypeData + ", depositTypeDataText="
                + depositTypeDataText + ", demandViewType=" + demandViewType + ")";
    }
}
