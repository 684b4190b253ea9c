/*
 * Wraps a rates directory response: "rows" holds directory_rates.Row entries and "total" a Total.
 * Each getter swaps a missing value for an empty one that it stores.
 */
package models.retrofit_models.directory_rates;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class RatesDirAll {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public List<Row> getRows() {

        if(rows == null) {
            rows = new ArrayList<>(  );
        }

        return rows;
    }

    public Total getTotal() {

        if(total == null) {
            total = new Total();
        }

        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    /**
     * Declared after the accessors; Gson matches the "total" key by name, so the field's position
     * has no effect.
     */
    @Expose
    @SerializedName("total")
    private Total total;
}
