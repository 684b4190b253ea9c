/*
 * Holds one deserialized invoice list response: invoice-package Row entries and a Total. The
 * getters store an empty list or Total in place of null so callers can iterate or read at once.
 */
package models.retrofit_models.documents.document_invoice;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class Invoice {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;
    @Expose
    @SerializedName("total")
    private Total total;

    public List<Row> getRows() {
        if (rows == null) rows = new ArrayList<>();
        return rows;
    }

    public Total getTotal() {
        if (total == null) total = new Total();
        return total;
    }

    /**
     * Null is accepted here. The next getRows call then creates and stores a new empty list.
     */
    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
