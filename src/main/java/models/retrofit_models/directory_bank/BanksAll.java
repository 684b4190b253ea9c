/*
 * Wraps one response of the bank directory: Gson fills the "rows" array into a list of Row entries
 * and the "total" object into a Total.
 */
package models.retrofit_models.directory_bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class BanksAll {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;
    @Expose
    @SerializedName("total")
    private Total total;

    /**
     * When the key was absent or null, creates and stores an empty list, so callers can iterate
     * without null checks and later additions persist.
     */
    public List<Row> getRows() {
        if (rows == null){
            rows = new ArrayList<>();
        }
        return rows;
    }

    public Total getTotal() {
        if (total == null){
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
}
