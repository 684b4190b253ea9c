/*
 * Holds one deserialized document history response: a list of Row entries and a Total. Both
 * getters replace a null part with an empty instance and store it.
 */
package models.retrofit_models.documents.document_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class DocumentHistory {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;
    @Expose
    @SerializedName("total")
    private Total total;

    /**
     * Row here is this package's history Row, not the invoice Row. The empty list is stored in the
     * field, so items added through it stay on this object.
     */
    public List<Row> getRows() {
        if (rows == null) rows = new ArrayList<>();
        return rows;
    }

    public Total getTotal() {
        if (total == null) total = new Total();
        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
