/*
 * Holds one deserialized accounts response: the list of account rows, a showAll flag and a total.
 * Each getter replaces a missing value with a default and stores it, so callers never receive null
 * from a getter.
 */
package models.retrofit_models.accounts;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class AccountMain {

    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    @SerializedName("showAll")
    @Expose
    private Boolean showAll;

    @SerializedName("total")
    @Expose
    private Total total;

    /**
     * After setRows(null), the next call stores and returns a fresh empty list, and later calls
     * return that same list.
     */
    public List<Row> getRows() {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public Boolean getShowAll() {
        if (showAll == null) {
            showAll = false;
        }
        return showAll;
    }

    public Total getTotal() {
        if (total == null) {
            total = new Total();
        }
        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setShowAll(Boolean showAll) {
        this.showAll = showAll;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

}
