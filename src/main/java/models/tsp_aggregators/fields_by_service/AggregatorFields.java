/*
 * Gson model for a response that holds a total and two separate lists of Row entries, rows and
 * fields. The public no-arg constructor lets Gson build it, and @Keep stops the shrinker from
 * removing or renaming the members that Gson reads by reflection.
 */
package models.tsp_aggregators.fields_by_service;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mvvm.entities.Total;

@Keep
public class AggregatorFields {
    /**
     * Type names kept as plain strings, each equal to its constant's name.
     */
    public static final String STRING = "STRING";
    public static final String DICTIONARY = "DICTIONARY";
    public static final String DATE = "DATE";
    public static final String BOOL = "BOOL";
    public static final String NUMBER = "NUMBER";

    public AggregatorFields() { }

    @SerializedName("total")
    @Expose
    private Total total;

    /**
     * Both lists start as null and stay null when their key is absent from the JSON.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows = null;

    @SerializedName("fields")
    @Expose
    private List<Row> fields = null;

    public List<Row> getFields() {
        return fields;
    }

    public void setFields(List<Row> rows) {
        this.fields = rows;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

}
