/*
 * A Charge that also carries meter data: external and invoice ids, current and old readings, a
 * unit and a list of Tariff entries. Gson also fills the inherited Charge fields, because it reads
 * superclass fields too.
 */
package models.tsp_aggregators.fields_final_stage;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.tsp_aggregators.list.Tariff;

@Keep
public class Meter extends Charge {

    /**
     * Passes all ten arguments unchanged to Charge; Meter's own fields start null and tariffs
     * starts empty.
     */
    public Meter(String id, String code, String name, String amount, String debt, String paidAmount, String subsidyType,
                 String subsidyValue, Boolean isEditable, String tariff) {
        super(id, code, name, amount, debt, paidAmount, subsidyType, subsidyValue, isEditable, tariff);
    }

    @Expose
    @SerializedName("externalId")
    private String externalId;

    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;

    /**
     * Readings are kept as strings, exactly as received, so any comparison of the current and old
     * values needs parsing first.
     */
    @Expose
    @SerializedName("currentValue")
    private String currentValue;

    @Expose
    @SerializedName("oldValue")
    private String oldValue;

    @Expose
    @SerializedName("unit")
    private String unit;

    /**
     * Public and returned as is by getTariffs, so callers share and can change this list. Gson
     * finds no no-arg constructor and skips this initializer, so JSON without tariffs leaves the
     * list null.
     */
    @Expose
    @SerializedName("tariffs")
    public List<Tariff> tariffs = new ArrayList<>();

    public String getCurrentValue() {
        return currentValue;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getOldValue() {
        return oldValue;
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }

    public String getUnit() {
        return unit;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setTariffs(List<Tariff> tariffs) {
        this.tariffs = tariffs;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
