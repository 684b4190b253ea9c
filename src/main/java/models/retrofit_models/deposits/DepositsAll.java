/*
 * Wraps a list of deposit rows with a showAll flag and a Total, as bound by Gson; each getter
 * replaces a missing value with a default and stores it, so callers never get null back.
 */
package models.retrofit_models.deposits;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class DepositsAll {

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
     * The stored default means every later call returns the same list, so rows added through it
     * stay on this object.
     */
    public List<Row> getRows() {
        if (this.rows == null)
            this.rows = new ArrayList<>();
        return rows;
    }

    public Boolean getShowAll() {
        if (this.showAll == null)
            this.showAll = false;
        return showAll;
    }

    public Total getTotal() {
        if (this.total == null)
            this.total = new Total();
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
